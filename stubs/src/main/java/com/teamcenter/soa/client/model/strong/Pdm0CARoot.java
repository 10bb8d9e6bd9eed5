/*
 * Stand-in for the SOA client framework's strong model class Pdm0CARoot.
 */
package com.teamcenter.soa.client.model.strong;

public class Pdm0CARoot extends WorkspaceObject {

    public Pdm0CARoot(String type, String uid) {
        super(type, uid);
    }
}
