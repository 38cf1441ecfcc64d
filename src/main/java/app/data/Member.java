/*
 * Holds a member record: id, creation time, level, email, label and update time, all public and
 * mutable. Getters cover all but updatedAt, and only label and email have setters.
 */
package app.data;

public class Member {
    public long id;
    public long createdAt;
    public int level;
    public String email;
    public String label;
    public long updatedAt;

    public Member(long id, long createdAt, int level, String email, String label, long updatedAt) {
        this.id = id;
        this.createdAt = createdAt;
        this.level = level;
        this.email = email;
        this.label = label;
        this.updatedAt = updatedAt;
    }

    /**
     * Form for records without an update time: uid is stored as id and updatedAt stays 0.
     */
    public Member(long uid, long createdAt, int level, String email, String label) {
        this.id = uid;
        this.createdAt = createdAt;
        this.level = level;
        this.email = email;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getLevel() {
        return level;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
