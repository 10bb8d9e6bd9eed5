/*
 * Declares the 2018-06 PdmCore operations under their XML namespace, with @InputParam giving the
 * names of each method's arguments in parameter order.
 */
package com.priveza.services.internal.loose.plantdatamgmt._2018_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.Calendar;

@XMLNamespace(
  value = "http://priveza.com/Schemas/Internal/PlantDataMgmt/2018-06/PdmCore"
)
public interface PdmCore
{
    @InputParam(
      names = 
      {
        "model",
        "configurationContext"
      }
    )	
    public FindCondElementsAndRltdObjsResponse findCondlMdlElementsAndRltdWSObjs(
        ModelObject model, ModelObject configurationContext 
    );
    /**
     * Response holder: workspaceObjs starts as an empty array, while serviceData has no
     * initializer and stays null until assigned.
     */
    public static class FindCondElementsAndRltdObjsResponse
    {
        public ServiceData serviceData;
        public ModelObject workspaceObjs[] = new ModelObject[0];
    
    }
    
    
    /**
     * Names follow the Java parameter order; the stub builds its Object array in the same order,
     * so the two must change together.
     */
    @InputParam(
      names = 
      {
        "workspaceObjs",
        "releaseStatus",
        "releaseDate",
        "skipIfAlreadyHasStatus",
        "releaseStatusListToSkip",
        "revisionRuleName"
      }
    )	
    public ServiceData setReleaseStatusInBulk(
        ModelObject[] workspaceObjs, String releaseStatus, Calendar releaseDate, boolean skipIfAlreadyHasStatus, String[] releaseStatusListToSkip, String revisionRuleName
    );
    
}
