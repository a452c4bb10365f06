/*
 * Exposes node configuration as a REST endpoint that accepts JSON POSTs and picks an action by a
 * substring of the request URI. add_node, add_member and run_config run mesa_config commands
 * through a shared ConfigNode and set 201 or 500, and exchange_certificate imports a host's
 * certificate. remove_node removes this node from its primary and then resets local marker files
 * and ispim.conf properties, while soft_remove leaves a reconnect marker file. Failures write a
 * short code such as run_config.failed into the response body.
 */
package com.ibm.identity.config_node;

import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.FileOutputStream;

import javax.servlet.http.HttpServletResponse;

public class ConfigNodeServlet extends IdentityServlet {

  IdentityHelper helper = new IdentityHelper();
  private static final IdentityLogger _logger = IdentityLogger.getLogger(ConfigNodeServlet.class);
  /**
   * Paired with the "uuid" name and registered by the constructor as a second path next to
   * PATH_BASE.
   */
  protected static final String        UUID_RE_ALL          = "(\\w+.*\\w*(/*\\w*)*)";
  protected static final Tuple2<String,String> PATH_UUID_ALL        = literals.Tuple( "uuid", UUID_RE_ALL );
  /**
   * One ConfigNode per servlet instance runs every mesa_config command, and this class calls only
   * its execute methods.
   */
  ConfigNode configNode = new ConfigNode();

  private static final long serialVersionUID = 1L;

  // Constructor to initialize paths and options
  public ConfigNodeServlet() {
    setPaths( literals.Array( PATH_BASE, PATH_UUID_ALL ) );
    setOptions( "json", PATH_BASE, "POST" );
  }

  /*
   * Handle POST method for node operations
   */
  @Override
  protected void doRestCreate( MesaRequest request, MesaResponse response ) throws Exception {
    String METHOD_NAME = "doRestCreate";
    _logger.entry( METHOD_NAME );

    // The tests run in this order, and the first keyword found anywhere in the URI wins. A URI
    // matching none of them returns with no action taken and no status set here.
    String path = request.getRequestURI();
    if ( path.contains( "add_node" )) {
      _logger.info( METHOD_NAME, "Request to add a node in the current Virtual Appliance." );
      doAddNodeOperation( response );
    } else if ( path.contains( "add_member" )) {
      _logger.info( METHOD_NAME, "Request to add a member for current node in the Virtual Appliance." );
      doAddMemberOperation( response );
    } else if ( path.contains( "run_config" ) ) {
      _logger.info( METHOD_NAME, "Request to execute a runConfig operation for current node in the Virtual Appliance." );
      doRunConfigOperation( response );
    } else if ( path.contains( "exchange_certificate" ) ) {
      // The hostname field of the JSON body names the host, and the port comes from the
      // identity.va.port property.
      String hostName = helper.getJsonFromRequest( request ).get( "hostname" ).toString();
      _logger.info( METHOD_NAME, "Adding LMI certificate for node: " + hostName);
      String portNo = IdentityHelper.getIdentityProductPropertyValue("identity.va.port");
      helper.addSSLCert(hostName,Integer.parseInt(portNo));
    } else if ( path.contains( "remove_node" ) ) {
      _logger.info( METHOD_NAME, "Request to remove the current node from the Virtual Appliance." );
      // Exceptions from the removal are swallowed, so the finally block always deletes the
      // ispim-configured marker and resets the properties. When both of those steps fail, both
      // error codes are written to the same response.
      try
      {
      runRemoveNode( response );
      }
      catch (Exception e) {
    	  //do nothing
      }
      finally {
      //delete ispim-configured on the node    	  
    	  deleteISPIMConfigured(response);
      
      //reset properties in ispim.conf on node	
    	  resetISPIMConfPropertiesOnNode(response);
      }
      
    } else if ( path.contains( "soft_remove" ) ) {
        // The reconnect file is created empty, or truncated if it already exists. Its ownership is
        // then set by a chown process started through Runtime.exec, whose completion is not
        // awaited, and any failure is only logged with no error status set.
        _logger.info( METHOD_NAME, "Create reconnect file for soft removal" );
          FileOutputStream out = null;

          try
          {
            out = new FileOutputStream( "/home/www-data/ispim-configuration/cluster-reconnect" );
            out.flush();
            Runtime.getRuntime().exec("chown -R www-data:www-data /home/www-data/ispim-configuration/cluster-reconnect");

          }
          catch ( Exception e )
          {
            _logger.error( METHOD_NAME, "Unable to set Reconnect Primary notification", e );
          }
          finally
          {
            if ( out != null )
              out.close();
          }
      }

    _logger.exit( METHOD_NAME );
  }
  
  private void runRemoveNode(MesaResponse response) throws Exception {
	  String METHOD_NAME = "runRemoveNode";
      _logger.entry( METHOD_NAME );
      
      // The primary is asked to remove the node only when both the current node's host name and
      // the primary host name are non-null; otherwise nothing happens.
      ClusterHelper local = new ClusterHelper();
      String nodename = local.getCurrentNode().getHostName();
      String dmgr = local.getPrimaryHostName();
      if (nodename != null && dmgr != null) {
          IdentityUtils.removeNodeFromDmgr( nodename, dmgr);
      }
      _logger.exit( METHOD_NAME );
  }

  private void deleteISPIMConfigured( MesaResponse response ) throws Exception
  {
      String METHOD_NAME = "deleteISPIMConfigured";

      // A missing file is not an error, and the 500 status with file_delete.failed is written only
      // if exists or delete throws.
      File ispimConfigFile = new File( "/var/www/lmi/datastore/state/ispim-configured" );
      try
      {
          if ( ispimConfigFile.exists() )
          {
              ispimConfigFile.delete();
          }
      }
      catch ( Exception e )
      {
          _logger.error( METHOD_NAME, "Could not delete ispim-configured file", e );
          response.setStatus( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );
          response.getWriter().write( "file_delete.failed" );
      }
  }

  private void resetISPIMConfPropertiesOnNode(MesaResponse response) throws Exception {
	  String METHOD_NAME = "resetISPIMConfPropertiesOnNode";
      IdentityHelper helper = new IdentityHelper();
      
      // Eight flags go back to unconfigured and ispim.advanced.config.error goes back to OK. An
      // exception stops at the failing property, leaves the later ones unchanged, and writes 500
      // with reset_file_properties.failed.
      try
      {
    	  	helper.setPropertyValues( "ispim.isim.ldap", "unconfigured" );
		    helper.setPropertyValues( "ispim.isim.db", "unconfigured" );
		    helper.setPropertyValues( "ispim.password.sync.status", "unconfigured" );
		    helper.setPropertyValues( "ispim.file.sync.status", "unconfigured");
		    helper.setPropertyValues( "ispim.advanced.config.error", "OK");
		    helper.setPropertyValues("isim.add.node","unconfigured");
			helper.setPropertyValues("isim.add.member","unconfigured");
			helper.setPropertyValues("isim.run.config","unconfigured");
			helper.setPropertyValues("isim.dm.run.config","unconfigured");
      }
      catch ( Exception e )
      {
          _logger.error( METHOD_NAME, "Unable to reset the properties in the ispim.conf file", e );
          response.setStatus( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );
          response.getWriter().write( "reset_file_properties.failed");
      }
      
      
  }





	/*
	 * Run config operation on node
	 * 
	 */
	private void doRunConfigOperation(MesaResponse response)
			throws Exception {
		String METHOD_NAME = "doRunConfigOperation";

		// The runconfig-initiated marker stops a second run from starting while one is in
		// progress: if the file already exists, the request gets 400 and no command runs.
		File configInProgress = new File(
				 "/home/www-data/ispim-configuration/runconfig-initiated");
		try {
			if (configInProgress.exists()) {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			} else {
				configInProgress.createNewFile();

				if (executeRunConfigCommand()) {
					response.setStatus(HttpServletResponse.SC_CREATED);
				} else {
					_logger.error(METHOD_NAME,
							"Runconfig command failed with some error.");
					response.setStatus( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );
					response.getWriter().write("run_config.failed");
				}
			}
		} catch (Exception e) {
			_logger.error(METHOD_NAME,
					"Runconfig command failed with exception.",
					e);
			response.setStatus( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );
			response.getWriter().write("run_config.failed");
		} finally {

			// The marker is deleted on every path, including the 400 path where this request did
			// not create it.
			configInProgress.delete();

		}
	}

  /**
   * Delegates to the shared ConfigNode, which catches its own command errors, so false rather than
   * an exception is the usual failure signal.
   */
  private boolean executeRunConfigCommand() throws Exception {
    return ( configNode.executeRunConfigCommand());
  }
  
  /*
	 * Add member operation on node
	 * 
	 */
	private void doAddMemberOperation(MesaResponse response)
			throws Exception {
		String METHOD_NAME = "doAddMemberOperation";
		
				// Sets 201 when the mesa_config add_member command succeeds, otherwise 500 with
				// add_member.failed in the body.
				if (executeAddMemberCommand()) {
					response.setStatus(HttpServletResponse.SC_CREATED);
				} else {
					_logger.error(METHOD_NAME,
							"Add member command failed with some error.");
					response.setStatus( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );
					response.getWriter().write("add_member.failed");
				}
			}

	  private boolean executeAddMemberCommand() throws Exception {
	    return ( configNode.executeAddMemberCommand());
	  }
	  
	  /*
		 * Add node operation on node
		 * 
		 */
		private void doAddNodeOperation(MesaResponse response)
				throws Exception {
			String METHOD_NAME = "doAddNodeOperation";
			
					// A failed add-node run writes add_member.failed, the same body text as a
					// failed add-member run.
					if (executeAddNodeCommand()) {
						response.setStatus(HttpServletResponse.SC_CREATED);
					} else {
						_logger.error(METHOD_NAME,
								"Add member command failed with some error.");
						response.setStatus( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );
						response.getWriter().write("add_member.failed");
					}
				}

		  private boolean executeAddNodeCommand() throws Exception {
		    return ( configNode.executeAddNodeCommand());
		  }
}
