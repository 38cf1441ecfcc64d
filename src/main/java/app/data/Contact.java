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
}
