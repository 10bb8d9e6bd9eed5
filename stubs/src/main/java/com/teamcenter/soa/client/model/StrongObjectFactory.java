/*
 * Stand-in for the SOA client framework's StrongObjectFactory: registers each strong model class
 * under its type name, so that the ClientDataModel builds typed objects.
 */
package com.teamcenter.soa.client.model;

import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.client.model.strong.Pdm0CARoot;
import com.teamcenter.soa.client.model.strong.Pdm0ChangeSet;
import com.teamcenter.soa.client.model.strong.Pdm0IModel;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;

public class StrongObjectFactory {

    public static void init() {
        ClientDataModel.register("WorkspaceObject", WorkspaceObject::new);
        ClientDataModel.register("ConfigurationContext", ConfigurationContext::new);
        ClientDataModel.register("Mdl0ApplicationModel", Mdl0ApplicationModel::new);
        ClientDataModel.register("Pdm0CARoot", Pdm0CARoot::new);
        ClientDataModel.register("Pdm0IModel", Pdm0IModel::new);
        ClientDataModel.register("Pdm0ChangeSet", Pdm0ChangeSet::new);
    }
}
