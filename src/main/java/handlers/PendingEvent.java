package handlers;

/** An event DispatchTask's default case names (that case ends by throwing). */
public class PendingEvent {
}
