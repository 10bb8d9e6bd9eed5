/*
 * Declares the internal 2020-12 plant data service contract: three remote operations and the plain
 * response holders they fill, serialized under the namespace on the interface. Callers pass a
 * model object or identifier strings and read results from public fields. Each response carries a
 * ServiceData alongside its payload.
 */
package com.priveza.services.internal.loose.plantdatamgmt._2020_12;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace(value = "http://priveza.com/Schemas/Internal/PlantDataMgmt/2020-12/PdmCore")
public interface PdmCore {

	/**
	 * The names array lists the parameters in declaration order, so adding or reordering a
	 * parameter needs the same change here.
	 */
	@InputParam(names = { "pdm0IModel", "pdm0ParentChangeSetId", "changesetName", "changesetFileName", "pdm0Id" })
	public ChangesetResponse createChangesetAndUpdateIModelData(ModelObject pdm0IModel, String pdm0ParentChangeSetId,
			String changesetName, String changesetFileName, String pdm0Id);

	@InputParam(names = { "iModelID", "contextID" })
	public IModelData getIModelData(String iModelID, String contextID);
	
	@InputParam(names = { "rootObject", "externalIds" })
	public IncrementalUpdateResponse getIncrementalUpdates(ModelObject rootObject, String[] externalIds);

	public class IModelData {
		public ModelObject iModel = null;
		public ModelObject latestChangeset = null;
		/**
		 * Ticket arrays and strings start empty rather than null, so a response with no files can
		 * be iterated without a null check; serviceData stays null until assigned.
		 */
		public FileInformation[] briefcaseReadTickets = new FileInformation[] {};
		public FileInformation[] changesetReadTickets = new FileInformation[] {};
		public String fmsURL = "";
		public ServiceData serviceData;
	}

	public class ChangesetResponse {
		public FileInformation[] briefcaseWriteTickets = new FileInformation[] {};
		public FileInformation[] changesetWriteTickets = new FileInformation[] {};
		public String fmsURL = "";
		public ServiceData serviceData;
	}

	public class FileInformation {
		public String fileName = "";
		public String fileTicket = "";
	}
	
	public class IncrementalUpdateResponse {
		public String[] objectsToCreate = new String[] {};
		public Map<String, String> objectsToUpdateMap = new HashMap<>();
		public Map<String, String> objectsToDeleteMap = new HashMap<>();
		public ServiceData serviceData;
	}
}
