/*
 * Declares the internal 2022-06 contract: one operation that takes several capital asset roots and
 * returns a map from model object to Boolean, plus ServiceData.
 */
package com.priveza.services.internal.loose.plantdatamgmt._2022_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace(value = "http://priveza.com/Schemas/Internal/PlantDataMgmt/2022-06/PdmCore")
public interface PdmCore {

	@InputParam(names = { "capitalAssetRoots" })
	public IsMilestoneActivityInProgressRes2 isMilestoneActivityInProgress2(ModelObject[] capitalAssetRoots);

	public class IsMilestoneActivityInProgressRes2 {
		/**
		 * Starts empty, so a result with no entries is an empty map, not null.
		 */
		public Map<ModelObject, Boolean> mileStoneActivityInProgressMap = new HashMap<>();
		public ServiceData serviceData;
	}
}
