/*
 * Stand-in for the SOA client framework's strong model class Pdm0IModel.
 */
package com.teamcenter.soa.client.model.strong;

public class Pdm0IModel extends WorkspaceObject {

    public Pdm0IModel(String type, String uid) {
        super(type, uid);
    }
}
