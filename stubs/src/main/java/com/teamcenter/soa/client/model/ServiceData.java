/*
 * Stand-in for the SOA client framework's ServiceData: the objects an operation updated and the
 * errors it met part way.
 */
package com.teamcenter.soa.client.model;

public class ServiceData {
    public ModelObject[] updatedObjects = new ModelObject[0];
    public String[] partialErrors = new String[0];
}
