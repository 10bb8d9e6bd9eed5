/*
 * Declares the 2019-06 milestone query under its own XML namespace, with @InputParam naming the
 * single plants argument.
 */
package com.priveza.services.internal.loose.plantdatamgmt._2019_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace(
  value = "http://priveza.com/Schemas/Internal/PlantDataMgmt/2019-06/PdmCore"
)
public interface PdmCore
{
    @InputParam(
      names = 
      {
        "plants"
      }
    )	
    public IsMilestoneActivityInProgressRes isMilestoneActivityInProgress(
        ModelObject[] plants 
    );
    /**
     * isMileStoneActivityInProgress starts as an empty boolean array; serviceData stays null until
     * assigned.
     */
    public static class IsMilestoneActivityInProgressRes
    {
        public boolean isMileStoneActivityInProgress[] = new boolean[0];
        public ServiceData serviceData;
    
    }
    
    
}
