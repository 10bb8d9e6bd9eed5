/*
 * Declares the 2019-06 contract: find plant contents by external ids within a plant and
 * configuration context. It returns a map from each external id to one workspace object, plus
 * ServiceData.
 */
package com.priveza.services.loose.plantdatamgmt._2019_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace(value = "http://priveza.com/Schemas/PlantDataMgmt/2019-06/PdmCore")
public interface PdmCore {

	@InputParam(names = { "plant", "externalIds", "configurationContext" })
	public FindPlantContentsUsingExtIdsResponse findPlantContentsUsingExtIds(
			ModelObject plant, String[] externalIds,
			ModelObject configurationContext);

	public class FindPlantContentsUsingExtIdsResponse {
		/**
		 * Each key holds a single object; the 2022-06 response widens the value to an array.
		 */
		public Map<String, ModelObject> externalIdToWorkspaceObjectMap = new HashMap<String, ModelObject>();
		public ServiceData serviceData;
	}
}
