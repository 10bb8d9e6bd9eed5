/*
 * Client-side REST stub that forwards each PdmCore operation to the server through the
 * connection's Sender and returns the typed response. Every method follows the same sequence: push
 * a request id, start a Monitor mark, pack its arguments into an Object array, call invoke3 with a
 * versioned port name, the operation name and the matching interface class, clear the client data
 * model unless caching is on, end the mark, and pop the request id in a finally block. The Sender
 * and Connection taken in the constructor are shared by all calls. The port constant each method
 * picks ties the call to the interface version that declares it.
 */
package com.priveza.services.internal.loose.plantdatamgmt;

import com.priveza.services.internal.loose.plantdatamgmt._2018_06.PdmCore;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

import java.util.Calendar;

public class PdmCoreRestBindingStub extends PdmCoreService
{
    
    /**
     * Sender taken from the connection at construction; every call pushes a request id on it
     * before invoke3 and pops it afterwards.
     */
    private Sender restSender;
    /**
     * Kept so each call can read the OPT_CACHE_MODEL_OBJECTS option and reach the client data
     * model after the response arrives.
     */
    private Connection localConnection;
    /**
     * One port name per interface version; each method passes the one whose version matches the
     * interface class it hands to invoke3, for example the 2019-06 port with the _2019_06 PdmCore.
     */
    static final String PDMCORE_201806_PORT_NAME = "Internal-PlantDataMgmt-2018-06-PdmCore";
    static final String PDMCORE_201906_PORT_NAME = "Internal-PlantDataMgmt-2019-06-PdmCore";
    static final String PDMCORE_202012_PORT_NAME = "Internal-PlantDataMgmt-2020-12-PdmCore";
    static final String PDMCORE_202206_PORT_NAME = "Internal-PlantDataMgmt-2022-06-PdmCore";
    
    /**
     * The sender is read once here, so the stub keeps using the Sender the connection returned at
     * construction time.
     */
    public PdmCoreRestBindingStub(Connection connection)
    {
        this.localConnection = connection;
        this.restSender = this.localConnection.getSender();
    }
    
    
    @SuppressWarnings("unused")
    @Override
    public FindCondElementsAndRltdObjsResponse findCondlMdlElementsAndRltdWSObjs(
        ModelObject model, ModelObject configurationContext 
    )
    {
        // The try/finally makes popRequestId run after pushRequestId even when invoke3 throws, so
        // pushes and pops on the sender stay paired.
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.findCondlMdlElementsAndRltdWSObjs");
            // Arguments go in the same order as the names in the interface's @InputParam
            // annotation, model first and then configurationContext.
            Object params[] = 
            {
              model,
              configurationContext
            };
            
            // invoke3 receives the 2018-06 port and the 2018-06 PdmCore interface class, and its
            // result is assigned straight to the response type.
            FindCondElementsAndRltdObjsResponse response = this.restSender.invoke3(
                PDMCORE_201806_PORT_NAME,
                "findCondlMdlElementsAndRltdWSObjs",
                 params,
                 PdmCore.class
            );
            // Unless the option is exactly the string "true", all cached model objects are removed
            // after the call; because equals is case-sensitive, a value such as "TRUE" also leads
            // to the cache being cleared.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            
            
            // Reached only when invoke3 returns normally; if it throws, the finally block still
            // pops the request id but markEnd is not called.
            Monitor.markEnd("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.findCondlMdlElementsAndRltdWSObjs");
            return response; 
        }
        finally
        {
            this.restSender.popRequestId();
        }
    
    }
    
    @SuppressWarnings("unused")
    @Override
    public ServiceData setReleaseStatusInBulk(
        ModelObject[] workspaceObjs, String releaseStatus, Calendar releaseDate, boolean skipIfAlreadyHasStatus, String[] releaseStatusListToSkip, String revisionRuleName
    )
    {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.setReleaseStatusInBulk");
            // Six arguments in @InputParam order; skipIfAlreadyHasStatus is autoboxed to Boolean
            // to fit the Object array.
            Object params[] = 
            {
              workspaceObjs,
              releaseStatus,
              releaseDate,
              skipIfAlreadyHasStatus,
              releaseStatusListToSkip,
              revisionRuleName
            };
            
            // Uses the 2018-06 port because setReleaseStatusInBulk is declared on the 2018-06
            // interface; the result is a bare ServiceData rather than a wrapper response.
            ServiceData response = this.restSender.invoke3(
                PDMCORE_201806_PORT_NAME,
                "setReleaseStatusInBulk",
                 params,
                 PdmCore.class
            );
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            
            
            Monitor.markEnd("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.setReleaseStatusInBulk");
            return response; 
        }
        finally
        {
            this.restSender.popRequestId();
        }
    
    }
    
    
    /**
     * A method to access the service for querying if milestone activities are in progress on a plant.
     * @param plants Input plant on which the activities are to be checked.
     * @return A response object with status of milestones for given plant. 
     */
    @SuppressWarnings("unused")
    @Override
    public com.priveza.services.internal.loose.plantdatamgmt._2019_06.PdmCore.IsMilestoneActivityInProgressRes isMilestoneActivityInProgress(
        ModelObject[] plants 
    )
    {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.isMilestoneActivityInProgress");
            // The plants array becomes a single element of params rather than being spread into
            // it, matching the one @InputParam name.
            Object params[] = 
            {
              plants
            };
            
            // Switches to the 2019-06 port and interface class, where
            // isMilestoneActivityInProgress is declared.
            com.priveza.services.internal.loose.plantdatamgmt._2019_06.PdmCore.IsMilestoneActivityInProgressRes response = this.restSender.invoke3(
                PDMCORE_201906_PORT_NAME,
                "isMilestoneActivityInProgress",
                 params,
                 com.priveza.services.internal.loose.plantdatamgmt._2019_06.PdmCore.class
            );
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            
            
            Monitor.markEnd("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.isMilestoneActivityInProgress");
            return response; 
        }
        finally
        {
            this.restSender.popRequestId();
        }
    
    }
    
 	
	@Override
	public com.priveza.services.internal.loose.plantdatamgmt._2020_12.PdmCore.ChangesetResponse createChangesetAndUpdateIModelData(					
        ModelObject pdm0IModel, String pdm0ParentChangeSetId, String changesetName, String changesetFileName, String pdm0Id 
	)
	{
		try
		{
			this.restSender.pushRequestId();
			Monitor.markStart("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.createChangesetAndUpdateIModelData");
			// Five arguments in method order, with the parent changeset id placed before the new
			// changeset's name and file name.
			Object params[] = 
			{
			  pdm0IModel,
			  pdm0ParentChangeSetId,
			  changesetName,
			  changesetFileName,
			  pdm0Id
			};
			
			// Uses the 2020-12 port and interface class, as do getIModelData and
			// getIncrementalUpdates.
			com.priveza.services.internal.loose.plantdatamgmt._2020_12.PdmCore.ChangesetResponse response = this.restSender.invoke3(
				PDMCORE_202012_PORT_NAME,
				"createChangesetAndUpdateIModelData",
				 params,
                 com.priveza.services.internal.loose.plantdatamgmt._2020_12.PdmCore.class
			);
			if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
			{
				this.localConnection.getClientDataModel().removeAllObjects();
			}
			
			
			Monitor.markEnd("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.createChangesetAndUpdateIModelData");
			return response; 
		}
		finally
		{
			this.restSender.popRequestId();
		}
	
	}
	
 	
	@Override
	public com.priveza.services.internal.loose.plantdatamgmt._2020_12.PdmCore.IModelData getIModelData(					
        String iModelID, String contextID 
	)
	{
		try
		{
			this.restSender.pushRequestId();
			Monitor.markStart("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.getIModelData");
			// Both arguments are plain strings, so this operation sends no ModelObject.
			Object params[] = 
			{
			  iModelID,
			  contextID
			};
			
			com.priveza.services.internal.loose.plantdatamgmt._2020_12.PdmCore.IModelData response = this.restSender.invoke3(
				PDMCORE_202012_PORT_NAME,
				"getIModelData",
				 params,
                 com.priveza.services.internal.loose.plantdatamgmt._2020_12.PdmCore.class
			);
			if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
			{
				this.localConnection.getClientDataModel().removeAllObjects();
			}
			
			
			Monitor.markEnd("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.getIModelData");
			return response; 
		}
		finally
		{
			this.restSender.popRequestId();
		}
	
	}
	
 	
	@Override
	public com.priveza.services.internal.loose.plantdatamgmt._2020_12.PdmCore.IncrementalUpdateResponse getIncrementalUpdates(					
        ModelObject rootObject, String[] externalIds 
	)
	{
		try
		{
			this.restSender.pushRequestId();
			Monitor.markStart("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.getIncrementalUpdates");
			// externalIds stays one element of params, just as rootObject does, giving a
			// two-element array.
			Object params[] = 
			{
			  rootObject,
			  externalIds
			};
			
			com.priveza.services.internal.loose.plantdatamgmt._2020_12.PdmCore.IncrementalUpdateResponse response = this.restSender.invoke3(
				PDMCORE_202012_PORT_NAME,
				"getIncrementalUpdates",
				 params,
                 com.priveza.services.internal.loose.plantdatamgmt._2020_12.PdmCore.class
			);
			if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
			{
				this.localConnection.getClientDataModel().removeAllObjects();
			}
			
			
			Monitor.markEnd("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.getIncrementalUpdates");
			return response; 
		}
		finally
		{
			this.restSender.popRequestId();
		}
	
	}
	
 	
	@SuppressWarnings("unused")
	@Override
	public com.priveza.services.internal.loose.plantdatamgmt._2022_06.PdmCore.IsMilestoneActivityInProgressRes2 isMilestoneActivityInProgress2(					
        ModelObject[] capitalAssetRoots 
	)
	{
		try
		{
			this.restSender.pushRequestId();
			Monitor.markStart("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.isMilestoneActivityInProgress2");
			Object params[] = 
			{
			  capitalAssetRoots
			};
			
			// Uses the 2022-06 port and interface; its result type
			// IsMilestoneActivityInProgressRes2 is separate from the 2019-06 result.
			com.priveza.services.internal.loose.plantdatamgmt._2022_06.PdmCore.IsMilestoneActivityInProgressRes2 response = this.restSender.invoke3(
				PDMCORE_202206_PORT_NAME,
				"isMilestoneActivityInProgress2",
				 params,
                 com.priveza.services.internal.loose.plantdatamgmt._2022_06.PdmCore.class
			);
			if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
			{
				this.localConnection.getClientDataModel().removeAllObjects();
			}
			
			
			Monitor.markEnd("com.priveza.services.internal.loose.plantdatamgmt.PdmCoreRestBindingStub.isMilestoneActivityInProgress2");
			return response; 
		}
		finally
		{
			this.restSender.popRequestId();
		}
	
	}
	
}
