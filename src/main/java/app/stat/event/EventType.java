package app.stat.event;

/**
 * Kinds of report event.
 */
public enum EventType {
    /**
     * Each ReportEvent subclass names one of these in getEventType.
     */
    PAGE_VIEW, SESSION_ENV, ONCE, PAY_EVENT, REG_ACCOUNT, MONITOR_STAT, NETWORK_MONITOR,
    NETWORK_DETECTOR
}
