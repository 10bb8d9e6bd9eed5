/*
 * Declares the 2022-06 contract: the same external id lookup, rooted at a capital asset root
 * instead of a plant and returned with ServiceData.
 */
package com.priveza.services.loose.plantdatamgmt._2022_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace(value = "http://priveza.com/Schemas/PlantDataMgmt/2022-06/PdmCore")
public interface PdmCore {

	@InputParam(names = { "capitalAssetRoot", "externalIds", "configurationContext" })
	public FindPlantContentsUsingExtIdsResp2 findPlantContentsUsingExtIds2(
			ModelObject capitalAssetRoot, String[] externalIds,
			ModelObject configurationContext);

	public class FindPlantContentsUsingExtIdsResp2 {
		/**
		 * Values are arrays, so one external id can map to several workspace objects.
		 */
		public Map<String, ModelObject[]> externalIdToWorkspaceObjectMap = new HashMap<>();
		public ServiceData serviceData;
	}
}
