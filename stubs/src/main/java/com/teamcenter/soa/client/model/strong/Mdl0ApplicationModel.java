/*
 * Stand-in for the SOA client framework's strong model class Mdl0ApplicationModel.
 */
package com.teamcenter.soa.client.model.strong;

public class Mdl0ApplicationModel extends WorkspaceObject {

    public Mdl0ApplicationModel(String type, String uid) {
        super(type, uid);
    }
}
