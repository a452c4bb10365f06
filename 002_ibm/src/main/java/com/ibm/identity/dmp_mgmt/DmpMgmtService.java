/*
 * Carries out dump requests for a named server and writes the outcome to the HTTP response.
 * generateCoreDmp runs these checks in order and stops at the first one that fails: disk usage,
 * whether the name is a known CoreDumpServer entry, and whether the server is stopped. Only then
 * does it start the dump, log an event and answer 201. Each failure sets an error status with a
 * message key. sortOnLastModified needs no server state, which is why the servlet builds an
 * instance with the no-argument constructor that leaves resp and cds null.
 */
package com.ibm.identity.dmp_mgmt;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.identity.sdi.SDIUtils;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DmpMgmtService {

     /**
      * Written only by setResponse; it is null on instances made with the no-argument constructor.
      */
     MesaResponse resp;
     CoreDumpServer cds ;
     static final IdentityLogger _logger = IdentityLogger.getLogger(DmpMgmtService.class);

     public DmpMgmtService(MesaRequest req, MesaResponse resp) throws Exception {
          this.resp = resp;
          cds = new CoreDumpServer(req);
     }

     public DmpMgmtService() throws Exception {
     }

     /* generate core and heap dump */
     public void generateCoreDmp(String serverName, String generateCore, String generateHeap)
               throws IOException {
          String methodName = "generateCoreDmp";
          String serverType = "";

          // Check disk usage before generating the dump
          try {
               // At the 85 threshold the request ends with 500; if usage cannot be measured, the
               // failure is only logged and generation goes ahead.
               if (IdentityUtils.isDiskUsageHigh(85)) {
                    _logger.error(methodName, "Not enough memory to generate core dump.");
                    setResponse(500, "core_heap_dmp_gen_fail_no_memory");
                    return;
               }
          } catch (CommandFailedToExecuteException e2) {
               _logger.error(methodName, "Failed to get the disk usage.", e2);
          }
          
          String serverId = null;
          // Any exception during the lookup is answered the same way as an unknown name, with 400
          // and invalid_server_name.
          try {
               boolean valid = cds.isCoreDumpServerValid(serverName);
               if (!valid) {
                    _logger.error(methodName, "Specified server " + serverName + " is invalid.");
                    setResponse(400, "invalid_server_name");
                    return;
               }
               serverId = cds.getServerId(serverName);
          } catch (Exception e1) {
               _logger.error(methodName, "Failed to generate core dump.", e1);
               setResponse(400, "invalid_server_name");
               return;
          }
          
          String status = getServerStatus(serverId, serverName);

          // Only the text "stopped", in any case, blocks generation; any other status string lets
          // it go ahead.
          if (status.equalsIgnoreCase("stopped")) {
               _logger.error(methodName, serverName + " server is not running");
               setResponse(400, "server_stopped");
               return;
          }
          
          // The core and heap flags are passed on as the strings the servlet normalised to "true"
          // or "false".
          boolean coreStartFlag = IdentityUtils.generateDump(serverId, generateCore,
               generateHeap);

          if (!coreStartFlag) {
               _logger.error(methodName, "Failed to generate core dump.");
               setResponse(500, "core_heap_dmp_gen_fail");
               return;
          }
          
          // The event is logged only after the dump has started; success answers 201 with no body.
          logEvent(serverName, generateCore, generateHeap);
          
          setResponse(201, null);
     }

     // Bubble sort, newest first; on equal timestamps javacore files go after the others
     public List<String> sortOnLastModified(List<String> dumpList) {
    	  
    	  // The sort works on the caller's list object itself, so the caller's list is reordered
    	  // too. Each entry's file path starts at its first "/", and any text before it is
    	  // dropped; an entry with no "/" makes substring(-1) throw.
    	  List<String> list = dumpList;
    	  int n = list.size();
    	  // There are n-1 full passes of neighbour swaps, and lastModified is read again at every
    	  // compare. For example, times [5, 9] swap to [9, 5]. A file that is missing reads as 0
    	  // and ends up last.
    	  for (int i=0; i < n-1; i++) {
    		  for (int j = 0; j <=n-2; j++) {
    			  if (Long.compare(new File(list.get(j).substring(list.get(j).indexOf("/"))).lastModified(), 
  					new File(list.get(j+1).substring(list.get(j+1).indexOf("/"))).lastModified())<0) {
        			  List<String> temp = new ArrayList<String>();
        			  temp.add(0, list.get(j));
        			  list.set(j, list.get(j+1));
        			  list.set(j+1, temp.get(0));
        		  }else if (Long.compare(new File(list.get(j).substring(list.get(j).indexOf("/")))
  					.lastModified(),new File(list.get(j + 1).substring(list.get(j + 1).indexOf("/")))
  					.lastModified()) == 0) {
  				// When times are equal, a javacore entry moves behind a non-javacore one:
  				// ["javacore.1", "core.1"] becomes ["core.1", "javacore.1"].
  				if (list.get(j).contains("javacore") && list.get(j + 1).contains("javacore") == false) {
  					List<String> temp = new ArrayList<String>();
  					temp.add(0, list.get(j));
  					list.set(j, list.get(j + 1));
  					list.set(j + 1, temp.get(0));
  					}
  				}
    		  }
    	  }
    	  return list;
     }

     // Set http code to the response
     private void setResponse(int httpCode, String message) throws IOException {
          // A null message sets only the status; otherwise the message key is wrapped by JSonUtils
          // into an error body.
          resp.setStatus(httpCode);
          if (message != null) {
               resp.getWriter().write(JSonUtils.getErrorMessage(httpCode, message));
          }
     }

     // Get the server status
     private String getServerStatus(String serverId, String serverName) {
          String status = "stopped";
          // SDI servers are queried through SDIUtils with the "status" operation and the instance
          // id; all others go through IdentityUtils. Both branches replace the initial "stopped".
          if ("sdi".equals(cds.getType(serverName))) {
               status = SDIUtils.performSDIOperation("status", serverId);
          } else {
               status = IdentityUtils.getServerStatus(serverId);
          }

          return status;
     }

     // Logging of the generate event
     private void logEvent(String serverName, String generateCore, String generateHeap)
               throws MalformedJsonException {
          String serverLabel;
          // All SDI servers share one label, so the server name is passed to the translation as
          // argument "d" to tell them apart; other labels are translated without arguments.
          if ("sdi".equals(cds.getType(serverName))) {
               Map<String, String> args = new HashMap<String, String>(1);
               args.put("d", serverName);
               serverLabel = I18n.t(cds.getLabel(serverName), args);
          } else {
               serverLabel = I18n.t(cds.getLabel(serverName));
          }

          String[] logeventInputJsonData = { "Name", serverLabel};

          // parseBoolean is true only for "true" in any case. The four flag combinations each pick
          // one event id, and the final branch covers neither flag being set.
          boolean coreDmpFlag = Boolean.parseBoolean(generateCore);
          boolean heapDmpFlag = Boolean.parseBoolean(generateHeap);
          if (coreDmpFlag && !heapDmpFlag) {
               IdentityUtils.logevent("CWSVA0171I", "GLG_events", logeventInputJsonData);
          } else if (!coreDmpFlag && heapDmpFlag) {
               IdentityUtils.logevent("CWSVA0221I", "GLG_events", logeventInputJsonData);
          } else if (coreDmpFlag && heapDmpFlag) {
               IdentityUtils.logevent("CWSVA0222I", "GLG_events", logeventInputJsonData);
          } else {
               IdentityUtils.logevent("CWSVA0170I", "GLG_events", logeventInputJsonData);
          }
     }
}
