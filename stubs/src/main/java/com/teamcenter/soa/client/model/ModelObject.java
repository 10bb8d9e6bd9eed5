/*
 * Stand-in for the SOA client framework's ModelObject: a server object known by its type and uid.
 */
package com.teamcenter.soa.client.model;

public class ModelObject {

    private final String type;
    private final String uid;

    public ModelObject(String type, String uid) {
        this.type = type;
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelObject && uid.equals(((ModelObject) other).uid);
    }

    @Override
    public int hashCode() {
        return uid.hashCode();
    }
}
