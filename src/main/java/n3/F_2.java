package n3;

import com.google.android.gms.internal.ads.ZC;

/**
 * Builds "Name{value, value}" strings; values are appended as a chain of ZC links, f being the
 * last one.
 */
public final class F_2 {
    public final String className;
    public final ZC head = new ZC(0, null);
    public Object f = head;

    public F_2(String className) {
        this.className = className;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String separator = "";
        // head is a sentinel with no value, so links start after it. With values 1 and 2 this
        // gives Name{1, 2}.
        for (ZC link = (ZC) head.I; link != null; link = (ZC) link.I) {
            sb.append(separator).append(link.H);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
