package com.ibm.alps.feature.identity_search;

import com.ibm.alps.feature.remote_auth_servers.RemoteAuthServersPolicy;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.ObjectFactory;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.PolicyType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.ServerType;
import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

class IdentityQueryManager {
    /* Encapsulates a single query on a directory. */
    public static class DirectoryQuery {
        /* The query type. */
        public String queryType;
        /* The name to search for. */
        public String namePattern;
        /* The directory. */
        public ServerType directory;
    }

    /* Encapsulates the results of a query. */
    public static class QueryResults {
        /* The identities found. */
        public List<IdentityResult> identities;

        /* True if the query results were truncated by the directory server. */
        public boolean truncated;

        /* Creates a query result with a blank set of identities. */
        public QueryResults() {
            this.identities = new ArrayList<IdentityResult>();
        }
    }

    /* Encapsulates the result of a query. */
    public static class IdentityResult {
        /* The identity type, which must be either group or user. */
        public String type;

        /* The identity name. */
        public String name;

        /* The directory in which the identity was found. */
        public String directoryId;
    }

    /* An error while querying. */
    public static class QueryError extends Exception {
        /* Creates a query error holding the given error text. */
        public QueryError(String errors) {
            this.errors = errors;
        }

        public String toString() {
            return (this.errors);
        }

        /* The errors reported by the query process. */
        private final String errors;
    }

    /* Performs the specified query. Throws QueryError if the query fails.
     * Throws ValidationException if the specified directory cannot be
     * represented as a remote_auth_servers policy. */
    public QueryResults query(DirectoryQuery directoryQuery)
                    throws IOException, QueryError, JAXBException,
                    ValidationException {
        RemoteAuthServersPolicy remoteAuthPolicy =
            policyForDirectory(directoryQuery.directory);

        remoteAuthPolicy.marshal().docType = RemoteAuthServersPolicy.DOC_TYPE + "_query";

        File policyFile = saveTempPolicy(remoteAuthPolicy.marshal());

        try {
            return (query(policyFile, directoryQuery.directory.getUUID(),
                directoryQuery.queryType, directoryQuery.namePattern));
        } finally {
            policyFile.delete();
        }
    }

    /* Performs the specified query, returning the results. Throws QueryError if
     * the query fails. */
    public QueryResults query(String directoryId, String queryType,
                              String namePattern)
                    throws IOException, QueryError {
        return (query(new File(REMOTE_AUTH_SERVERS_POLICY_PATH),
                      directoryId, queryType, namePattern));
    }

    /* Wraps the specified server configuration into a remote_auth_servers
     * policy. */
    private RemoteAuthServersPolicy policyForDirectory(ServerType server) {
        /* Query always runs with a priority of 1. */
        server.setPriority(1L);

        PolicyType rootElement = new PolicyType();
        rootElement.getServers().add(server);
        JAXBElement<PolicyType> element = new ObjectFactory().createPolicy(
            rootElement);

        RemoteAuthServersPolicy policy = new RemoteAuthServersPolicy();
        policy.setRoot(element);

        return (policy);
    }

    /* Saves the temp file holding the source of a document. */
    private File saveTempPolicy(Document document) throws IOException {
        File tempFile = File.createTempFile("query_remote_auth_servers", ".xml");

        try (FileOutputStream output = new FileOutputStream(tempFile)) {
            byte[] xml = new byte[document.docContents.available()];
            document.docContents.read(xml, 0, xml.length);
            output.write(xml);
        } catch (IOException e) {
            tempFile.delete();
            throw e;
        }

        return (tempFile);
    }

    /* Performs the specified query against a directory configured by the
       specified policy. Throws QueryError if the query fails. */
    private QueryResults query(File policyFile, String directoryId,
                               String queryType, String namePattern)
                    throws IOException, QueryError {
        File queryFile = writeQueryFile(directoryId, queryType, namePattern);

        try {
            MesaSystem.MesaSystemReturn result = runQueryProgram(queryFile, policyFile);
            if (result.rc != 0) {
                throw new QueryError(result.errors);
            }

            QueryResults results = parseResults(result.output);
            for (IdentityResult identity : results.identities) {
                identity.directoryId = directoryId;
            }
            return (results);
        } finally {
            queryFile.delete();
        }
    }

    /* Creates the query file with the specified parameters. */
    private File writeQueryFile(String directoryId, String queryType,
                final String namePattern) throws IOException {
        File tempFile = File.createTempFile("authquery", ".txt");

        FileOutputStream output = new FileOutputStream(tempFile);
        PrintWriter printer = new PrintWriter(output);
        printer.print("query.authServer = ");
        printer.println(directoryId);
        printer.print("query.type = ");
        printer.println(queryType);
        printer.print("query.searchString = ");
        printer.println(namePattern);
        printer.close();

        return (tempFile);
    }

    /* Runs the query program with the specified parameter and policy files. */
    private MesaSystem.MesaSystemReturn runQueryProgram(File queryFile, File policyFile) {
        return (MesaSystem.exec(QUERY_PROGRAM_PATH, queryFile.toString(),
                     policyFile.toString()));
    }

    /* Translates the results of the query program into a data structure. */
    private QueryResults parseResults(String resultsText) {
        QueryResults results = new QueryResults();

        for (String line : resultsText.split(System.getProperty(
                "line.separator"))) {
            String[] parts = line.split(":", 2);
            if (parts.length != 2) {
                getLogger().logWarn("unparsable auth query result line: " +
                    line);
                continue;
            }

            String key = parts[0].trim();
            String value = parts[1].trim();
            switch (key) {
            case "user":
            case "group":
                IdentityResult result = new IdentityResult();
                result.type = key;
                result.name = value;
                results.identities.add(result);
                break;
            case "count":
                /* Nothing to do. */
                break;
            case "truncated":
                switch (value) {
                case "true":
                    results.truncated = true;
                    break;
                case "false":
                    results.truncated = false;
                    break;
                default:
                    getLogger().logWarn(
                        "unparsable auth query truncated line: " +
                            line);
                    break;
                }
                break;
            default:
                getLogger().logWarn("unrecognized auth query result line: " +
                    line);
                break;
            }
        }

        return (results);
    }

    /* Returns the logger to use to log for this object. */
    private MesaLog getLogger() {
        return (new MesaLog(this.getClass().getName()));
    }

    /* The location of the remote auth servers policy. */
    private static final String REMOTE_AUTH_SERVERS_POLICY_PATH =
        "/etc/policies/cml/alps/remote_auth_servers/remote_auth_servers1_0.xml";
    /* The path of the program used for querying. */
    private static final String QUERY_PROGRAM_PATH =
        "/usr/sbin/authservquery";
}
