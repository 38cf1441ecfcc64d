/*
 * Holds a session record with id, active flag, name, note and time as public fields; getters cover
 * only id and name.
 */
package app.data;

public class Session {
    public long id;
    public boolean active;
    public String name;
    public String note;
    public long time;
    public Session(long id, boolean active, String name, String note, long time ){
        super();
        this.id=id;
        this.active=active;
        this.name=name;
        this.note=note;
        this.time=time;
    }
    /**
     * Leaves time at its default 0.
     */
    public Session(long id, boolean active, String name, String note){
        super();
        this.id=id;
        this.active=active;
        this.name=name;
        this.note=note;
    }
    public long getId() {
        return id;
    }
    public String getName() {
        return name;
    }
}
