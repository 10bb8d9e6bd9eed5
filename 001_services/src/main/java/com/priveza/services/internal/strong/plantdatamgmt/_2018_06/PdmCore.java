/*
 * Declares the 2018-06 PdmCore operations and the response type of the lookup operation. The REST
 * stub passes this interface as the class argument of invoke3. Each InputParam list gives the wire
 * names in the same order as the method parameters, and the stub's Object arrays follow that same
 * order.
 */
package com.priveza.services.internal.strong.plantdatamgmt._2018_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.Calendar;

@XMLNamespace("http://priveza.com/Schemas/Internal/PlantDataMgmt/2018-06/PdmCore")
public interface PdmCore {
    // Service operations
    @InputParam(names = { "model", "configurationContext" })
    FindCondElementsAndRltdObjsResponse findCondlMdlElementsAndRltdWSObjs(Mdl0ApplicationModel model, ConfigurationContext configurationContext);

    /**
     * The six names are matched by position, so reordering the method's parameters without
     * reordering these names would change which value is sent under each name.
     */
    @InputParam(names = { "workspaceObjs", "releaseStatus", "releaseDate", "skipIfAlreadyHasStatus", "releaseStatusListToSkip", "revisionRuleName" })
    public ServiceData setReleaseStatusInBulk(WorkspaceObject[] workspaceObjs, String releaseStatus, Calendar releaseDate, boolean skipIfAlreadyHasStatus, String[] releaseStatusListToSkip, String revisionRuleName);

    // POJO classes
    public static class FindCondElementsAndRltdObjsResponse {
        public ServiceData serviceData;
        /**
         * Starts as an empty array rather than null, so a loop over it does nothing if the field
         * is never reassigned.
         */
        public WorkspaceObject[] workspaceObjs = new WorkspaceObject[] {};
    }
}
