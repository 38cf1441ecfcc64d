/*
 * Holds an account record with id, active flag, title, note and time as public mutable fields;
 * only title has a setter, and no getter reads time.
 */
package app.data;

public class Account {
    public long id;
    public boolean active;
    public String title;
    public String note;
    public long time;
    public Account(long id, boolean active, String title, String note, long time ){
        super();
        this.id=id;
        this.active=active;
        this.title=title;
        this.note=note;
        this.time=time;
    }
    /**
     * Leaves time at its default 0 when no time is given.
     */
    public Account(long id, boolean active, String title, String note){
        super();
        this.id=id;
        this.active=active;
        this.title=title;
        this.note=note;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public long getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }
    public boolean isActive() {
        return active;
    }
    public String getNote() {
        return note;
    }
}
