/*
 * Declares the 2022 public lookup that resolves external IDs under a capital asset root instead of
 * a plant. Each ID maps to an array of workspace objects rather than one.
 */
package com.priveza.services.strong.plantdatamgmt._2022_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Pdm0CARoot;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://priveza.com/Schemas/PlantDataMgmt/2022-06/PdmCore")
public interface PdmCore {

    class FindPlantContentsUsingExtIdsResp2 {
        /**
         * The value is an array, so one external ID can map to several workspace objects; the map
         * starts as an empty HashMap rather than null.
         */
        public Map<String, WorkspaceObject[]> externalIdToWorkspaceObjectMap = new HashMap<String, WorkspaceObject[]>();
        public ServiceData serviceData;
    }

    /**
     * The names match the argument order capitalAssetRoot, externalIds, configurationContext, the
     * same order the REST stub uses when it packs its arguments.
     */
    @InputParam(names = {"capitalAssetRoot", "externalIds", "configurationContext"})
    public FindPlantContentsUsingExtIdsResp2 findPlantContentsUsingExtIds2(Pdm0CARoot capitalAssetRoot,
                                                                   String[] externalIds, ConfigurationContext configurationContext);
}
