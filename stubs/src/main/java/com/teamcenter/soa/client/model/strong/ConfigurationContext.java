/*
 * Stand-in for the SOA client framework's strong model class ConfigurationContext.
 */
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class ConfigurationContext extends ModelObject {

    public ConfigurationContext(String type, String uid) {
        super(type, uid);
    }
}
