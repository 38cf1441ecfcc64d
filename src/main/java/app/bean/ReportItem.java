/*
 * Data-binding observable base for list rows, tagged with a ReportType that subclasses pass
 * through the constructor: a month report or an item report.
 */
package app.bean;

public class ReportItem extends androidx.databinding.BaseObservable implements Cloneable {
    public ReportType type = ReportType.ITEMREPORT;

    public ReportItem(ReportType type) {
        this.type = type;
    }

    public enum ReportType {
        MONTHREPORT,
        ITEMREPORT
    }

    public void setType(ReportType type) {
        this.type = type;
    }

    public ReportType getType() {
        return type;
    }
}
