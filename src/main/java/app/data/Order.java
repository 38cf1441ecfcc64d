/*
 * Order data as public fields only; with no constructor declared, each starts at its Java default.
 */
package app.data;

import java.util.Date;

public class Order {
    public long id;
    public Date date;
    public float amount;
    public String customer;
    public long quantity;
    public long price;
    public int status;
    public String reference;
    public String memo;
    public int count;
}
