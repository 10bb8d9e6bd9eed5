/*
 * Declares the 2022 internal milestone check, which takes capital asset roots instead of the 2019
 * plant models and returns a map keyed by root rather than a positional boolean array.
 */
package com.priveza.services.internal.strong.plantdatamgmt._2022_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Pdm0CARoot;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://priveza.com/Schemas/Internal/PlantDataMgmt/2022-06/PdmCore")
public interface PdmCore {

    class IsMilestoneActivityInProgressRes2 {
        /**
         * Starts as an empty HashMap, so a result with no entries is an empty map rather than
         * null.
         */
        public Map<Pdm0CARoot, Boolean> mileStoneActivityInProgressMap = new HashMap<Pdm0CARoot, Boolean>();
        public ServiceData serviceData;
    }

    /**
     * The single name matches the single argument.
     */
    @InputParam(names = {"capitalAssetRoots"})
    public IsMilestoneActivityInProgressRes2 isMilestoneActivityInProgress2(Pdm0CARoot[] capitalAssetRoots);

}
