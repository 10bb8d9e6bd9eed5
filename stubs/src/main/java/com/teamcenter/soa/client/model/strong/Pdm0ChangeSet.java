/*
 * Stand-in for the SOA client framework's strong model class Pdm0ChangeSet.
 */
package com.teamcenter.soa.client.model.strong;

public class Pdm0ChangeSet extends WorkspaceObject {

    public Pdm0ChangeSet(String type, String uid) {
        super(type, uid);
    }
}
