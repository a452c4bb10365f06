package com.ibm.alps.feature.identity_search;

import com.ibm.alps.jaxb.lmilinks.v1_0_4.LinkGroupsType;
import com.ibm.alps.jaxb.lmilinks.v1_0_4.LinkType;
import com.ibm.alps.jaxb.lmilinks.v1_0_4.WebServiceLinksType;
import com.ibm.alps.jaxb.lmilinks.v1_0_4.WebServiceType;
import com.ibm.alps.jaxb.lmilinksset.v1_0_3.AgentInfoType;
import com.ibm.alps.jaxb.lmilinksset.v1_0_3.PoliciesType;
import com.ibm.mesa.core.MesaLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/* Gets an open HTTPS connection to the CML agent service.
 */
class AgentServiceOpener {
    /* Returns whether the named agent is available in the policy. */
    public boolean hasAgent(String name) {
        return (getAgentByName(name) != null);
    }

    /* Opens an HTTPS connection to the named agent's first working agent service
       link, or null if none work. The connection is created by appending the
       urlSuffix to the link and making a POST request if a non-null body is
       provided, GET otherwise. The URL suffix must begin with a slash, e.g.,
       "/foo/bar". */
    public HttpsURLConnection openAgentConnection(String name,
                String urlSuffix, String body) {
        LinkGroupsType links = getAgentByName(name).getPolicy();
        if (links == null) {
            return (null);
        }

        SSLSocketFactory socketFactory = getSocketFactory(links);
        for (LinkType service : getAgentServiceLinks(links)) {
            String linkURL = service.getURL();
            if (linkURL == null || linkURL.length() == 0) {
                continue;
            }

            if (!linkURL.startsWith("https://")) {
                getLogger().logWarn("unsupported agent service URL " +
                    linkURL);
                continue;
            }

            String creds = service.getCredentials();
            HttpsURLConnection connection = null;
            try {
                connection = openUrl(new URL(linkURL + urlSuffix), creds,
                    body, socketFactory, links.getCertificates());
            } catch (IOException exception) {
                getLogger().logWarn("couldn't query agent " + linkURL +
                    ": " + exception.toString());
            }
            if (connection != null) {
                return (connection);
            }
        }

        return (null);
    }

    /* Creates an agent service opener using the specified policy as the source
       of link configuration information. */
    public AgentServiceOpener(PoliciesType policyRoot) {
        this.policyRoot = policyRoot;
        this.logger = new MesaLog(this.getClass().getName());
    }

    /* Returns an agent from the latest policy with the given name. */
    private AgentInfoType getAgentByName(String name) {
        for (AgentInfoType agent : policyRoot.getAgents()) {
            if (name.equals(agentNameFromStorageName(agent.getName()))) {
                return (agent);
            }
        }

        return (null);
    }

    /* Returns the agent name embedded in a storage name. */
    private String agentNameFromStorageName(String storageName) {
        String[] parts = storageName.split("@", 2);
        if (parts.length != 2) {
            return (null);
        }
        return (parts[0]);
    }

    /* Returns all identity search service links. (Unsupported URLs are not
       filtered out.) */
    private List<LinkType> getAgentServiceLinks(LinkGroupsType links) {
        List<LinkType> result = new ArrayList<LinkType>();

        WebServiceType services = links.getWebservices();
        if (services == null) {
            return (result);
        }

        for (WebServiceLinksType service : services.getWebservices()) {
            if (!IDENTITY_SEARCH_URI.equals(service.getURI())) {
                continue;
            }

            result.addAll(service.getLinks());
        }

        return (result);
    }

    /* Returns a socket factory suitable for connecting using the certificates
       configured in the provided link group set, or null if the set holds no
       valid certificates and the platform defaults should be used. */
    private SSLSocketFactory getSocketFactory(LinkGroupsType links) {
        List<String> certificates = links.getCertificates();

        TrustManager[] trustManagers = getTrustManagers(certificates);
        if (trustManagers == null) {
            return (null);
        }

        SSLContext context = null;
        try {
            context = SSLContext.getInstance("TLS");
            context.init(null, trustManagers, null);
        } catch (GeneralSecurityException exception) {
            throw new RuntimeException(exception);
        }

        return (context.getSocketFactory());
    }

    /* Turns a set of PEM strings into an array of trust managers which will
       accept the certificates represented. If there are no valid certificates,
       returns null so that the platform's default trust is used. */
    private TrustManager[] getTrustManagers(List<String> certificates) {
        KeyStore store = toKeyStore(certificates);

        int certCount = 0;
        try {
            certCount = store.size();
        } catch (KeyStoreException exception) {
            throw new RuntimeException(exception);
        }
        if (certCount == 0) {
            getLogger().logWarn("no valid agent certs; using default " +
                "trust store for this agent");
            return (null);
        }

        TrustManagerFactory tmFactory = null;
        try {
            tmFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
            tmFactory.init(store);
        } catch (GeneralSecurityException exception) {
            throw new RuntimeException(exception);
        }

        return (tmFactory.getTrustManagers());
    }

    /* Stores the provided set of certificates into a key store, returning it. */
    private KeyStore toKeyStore(List<String> certificates) {
        KeyStore result = createEmptyKeyStore();

        CertificateFactory factory = null;
        try {
            factory = CertificateFactory.getInstance("X.509");
        } catch (CertificateException exception) {
            throw new RuntimeException(exception);
        }

        for (String cert : certificates) {
            X509Certificate x509 = null;
            try {
                x509 = (X509Certificate)factory.generateCertificate(
                    new ByteArrayInputStream(cert.trim().getBytes()));
                result.setCertificateEntry(
                    x509.getSubjectDN().getName(), x509);
            } catch (CertificateException exception) {
                /* Invalid certificate in the set. Don't trust the certificate,
                   but continue parsing cert set for trusted issuers.
                 */
                getLogger().logWarn("ignoring invalid cert for agent");
            } catch (KeyStoreException exception) {
                throw new RuntimeException(exception);
            }
        }

        return (result);
    }

    /* Returns a key store initialized without any certificates. */
    private KeyStore createEmptyKeyStore() {
        try {
            KeyStore result = KeyStore.getInstance(KeyStore.getDefaultType());
            result.load(null, null);
            return (result);
        } catch (GeneralSecurityException exception) {
            throw new RuntimeException(exception);
        } catch (IOException exception) {
            throw new RuntimeException(exception);
        }
    }

    /* Opens a URL connection with the given credentials. If a body is
       specified, sends it in a POST request; otherwise, does a GET.
       
       NOTE: Returns the agent connection if it returns a 2xx, and
       null otherwise.
       
       NOTE: Lets IOException propagate.
     */
    private HttpsURLConnection openUrl(URL url, String creds, String body,
                SSLSocketFactory socketFactory, List<String> certificates)
                throws IOException {
        getLogger().logDebug("connecting to agent: " + url.toString());

        HttpsURLConnection connection = openConnection(url, socketFactory,
            certificates);

        connection.setRequestProperty("Accept", "application/json");
        if (creds != null && creds.length() > 0) {
            connection.setRequestProperty("Authorization", creds);
        }
        if (body != null) {
            Integer bodyLength = new Integer(body.length());

            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type",
                "application/json");
            connection.setRequestProperty("Content-Length",
                bodyLength.toString());
            connection.setDoOutput(true);

            OutputStream outStream = connection.getOutputStream();
            PrintWriter outWriter = new PrintWriter(outStream);
            outWriter.print(body);
            outWriter.flush();
            outWriter.close();
        }

        Integer responseCode = connection.getResponseCode();
        getLogger().logDebug("agent response code: " +
            responseCode.toString());

        if (responseCode/100 == 2) {
            return (connection);
        }

        connection.disconnect();
        return (null);
    }

    /* Opens a connection to the provided URL with the specified socket
       factory, built from the given agent certificates. A null factory uses
       the platform defaults. */
    private HttpsURLConnection openConnection(URL url, SSLSocketFactory factory,
                        final List<String> certificates) throws IOException {
        HttpsURLConnection connection = (HttpsURLConnection)url.openConnection();
        if (factory != null) {
            connection.setSSLSocketFactory(factory);

            /* Note: with the agent's own certificates, we just use whatever
               host the request is made to, so a server presenting one of them
               need not match the host name; one they only issued must. */
            connection.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostName, SSLSession session) {
                    try {
                        return (toKeyStore(certificates).getCertificateAlias(
                            session.getPeerCertificates()[0]) != null);
                    } catch (GeneralSecurityException exception) {
                        return (false);
                    } catch (IOException exception) {
                        return (false);
                    }
                } });
        }
        return (connection);
    }

    /* Returns the logger for this class. */
    private MesaLog getLogger() {
        return (logger);
    }

    /* The latest LmiLinksSet policy. */
    private final PoliciesType policyRoot;
    /* The service URI used to identify links for global identity search. */
    private static final String IDENTITY_SEARCH_URI =
        "http://www.iss.net/cml/alps/services/identity_search";
    /* The logger for this class. */
    private final MesaLog logger;
}
