/*
 * Declares the internal plant-data-management operation that reports, for a set of plants, whether
 * a milestone activity is in progress, together with its result type.
 */
package com.priveza.services.internal.strong.plantdatamgmt._2019_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://priveza.com/Schemas/Internal/PlantDataMgmt/2019-06/PdmCore")
public interface PdmCore {

    class IsMilestoneActivityInProgressRes {
        /**
         * Starts as a zero-length array rather than null, so a result that never fills it still
         * reads as empty.
         */
        public boolean[] isMileStoneActivityInProgress = new boolean[0];
        public ServiceData serviceData;
    }

    /**
     * The annotation gives the request parameter name for the one argument, in declaration order.
     */
    @InputParam(names = {"plants"})
    public IsMilestoneActivityInProgressRes isMilestoneActivityInProgress(Mdl0ApplicationModel[] plants);



}
