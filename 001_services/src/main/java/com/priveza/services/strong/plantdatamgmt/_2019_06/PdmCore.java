/*
 * Declares the 2019 public lookup that resolves external IDs within a plant under a configuration
 * context. It returns a map from each external ID to one workspace object.
 */
package com.priveza.services.strong.plantdatamgmt._2019_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://priveza.com/Schemas/PlantDataMgmt/2019-06/PdmCore")
public interface PdmCore {

    class FindPlantContentsUsingExtIdsResponse {
        /**
         * Each external ID maps to a single WorkspaceObject, and the map starts empty, so a result
         * with no matches is an empty map rather than null.
         */
        public Map<String, WorkspaceObject> externalIdToWorkspaceObjectMap = new HashMap<String, WorkspaceObject>();
        public ServiceData serviceData;
    }

    /**
     * The three names follow the argument order, which the REST stub reproduces when it builds its
     * argument array.
     */
    @InputParam(names = {"plant", "externalIds", "configurationContext"})
    public FindPlantContentsUsingExtIdsResponse findPlantContentsUsingExtIds(Mdl0ApplicationModel plant, String[] externalIds, ConfigurationContext configurationContext);
}
