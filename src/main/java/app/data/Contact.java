package app.data;

public class Contact {
    public long id;
    public String name;
    public String phone;
    public String email;
    public int type;

    /**
     * Plain holder; type is stored as given with no range check.
     */
    public Contact(long id, String name, String phone, String email, int type) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getId() {
        return id;
    }

    /** The history row's formula ("12+8="), kept in the expression column. */
    public String getFormula() {
        return name;
    }

    /** The formula followed by its result, as the history row shows it. */
    public String getValue() {
        return name + phone;
    }

    /** The time the row was saved (milliseconds), kept in the extra column. */
    public long getDate() {
        return email == null ? 0L : Long.parseLong(email);
    }

    /** The calculator the row came from: 0 basic, 1 scientific. */
    public String getType() {
        return type == 0 ? "基础" : "科学";
    }
}
