/*
 * Carries one parsed bookkeeping entry: the input text, the matched flow, amount and time
 * fragments with their interpreted values, a note, a category and a star. Each describe method
 * turns one of these into a labelled Chinese line for display. The field initialisers set
 * sentinels (-1, -100f, null), but the constructor assigns every field; dateText and rawAmount are
 * accepted but not stored.
 */
package app.bill.parse;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ParsedRecord {
    public String recordId = null;
    public String inputText = null;
    public String flowLabel = null;
    public String amountText = null;
    public String timeText = null;
    public String note = null;
    public String typeName = null;
    public int flowType = -1;
    public float amount = -100f;
    public Date time = null;
    public String rawTag = null;
    public int categoryCode = -1;
    public int star = 0;

    public ParsedRecord(String id, String inputText, String flowLabel, String amountText, String timeText, String dateText, String rawAmount, String note, String typeName, int flowType, float amount, Date time, String rawTag, int categoryCode, int star) {
        this.recordId = id;
        this.inputText = inputText;
        this.flowLabel = flowLabel;
        this.amountText = amountText;
        this.timeText = timeText;
        this.note = note;
        this.typeName = typeName;
        this.flowType = flowType;
        this.amount = amount;
        this.time = time;
        this.rawTag = rawTag;
        this.categoryCode = categoryCode;
        this.star = star;
    }

    /**
     * Looks up categoryCode in AccountTextParser.categoryNames; a code missing from that map
     * produces the unknown-type label instead of a null.
     */
    public String describeType() {
        if (AccountTextParser.categoryNames.containsKey(categoryCode)) {
            String applied = AccountTextParser.categoryNames.get(categoryCode);
            return "解析类型: " + typeName + "  --  标签为:" + applied + "\r\n";
        }
        return "解析类型: " + typeName + "  --  标签为:" + "未知类型" + "\r\n";
    }

    /**
     * Builds a new formatter on each call; time must be non-null here. Unlike the other describe
     * methods, this line has no trailing line break.
     */
    public String describeTime() {
        SimpleDateFormat parser2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String t = parser2.format(time);
        return "解析时间: " + timeText + "  --  " + t + " ----- star:" + star;
    }

    public String describeInput() {
        return "输入内容: " + inputText + "\r\n";
    }

    public String describeAmount() {
        return "解析金额: " + amountText + "  --  " + amount + "元\r\n";
    }

    public String describeNote() {
        return "解析备注: " + note + "\r\n";
    }

    /**
     * Any flowType other than 0 or 1 replaces the whole prefix; for example, -1 gives "解析收支:
     * <label>  --  类型未知:默认支出".
     */
    public String describeFlow() {
        String typeDecription = "类型为：";
        // 0 = 收入, 1 = 支出
        switch (flowType) {
            case 0:
                typeDecription += "收入";
                break;
            case 1:
                typeDecription += "支出";
                break;
            default:
                typeDecription = "类型未知:" + "默认支出";
                break;
        }
        return "解析收支: " + flowLabel + "  --  " + typeDecription + "\r\n";
    }
}
