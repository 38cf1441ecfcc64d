/*
 * A pie chart slice that passes category, id, percentage and color to PieData, and adds a display
 * label and a list of long ids.
 */
package app.ledger.state;

import java.util.List;

import org.xclcharts.chart.PieData;

public class CategoryPieData extends PieData {

    public String label = "";
    public List<Long> ids;

    public CategoryPieData(String category, String categoryId, double percentage, int color, String label, List<Long> ids){
        super(category, categoryId, percentage, color);
        this.label = label;
        this.ids = ids;
    }

    public String getLabel() {
        return label;
    }

    public List<Long> getIds(){ return ids;}
}
