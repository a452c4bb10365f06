/*
 * Sends a certificate authority's PEM certificate as a download for a GET request that carries a
 * uuid query parameter. The uuid must name an entry in the cert_authority policy. The file is
 * looked up in /etc/pki/CA first, then in /tmp, where CertAuthorityCertificate.saveKeys writes
 * uploaded certificates. An unknown entry and any open or read error both answer 404.
 */
package com.ibm.alps.feature.cert_authority;

import com.ibm.alps.jaxb.cert_authority.v2_0.CertAuthoritiesType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

/**
 * The DownloadServlet retrieves a certificate authority's actual digital certificate by UUID.
 *
 */
public class CertAuthorityDownloadServlet extends MesaServlet {


	private static final long serialVersionUID = 1L;

	/**
	 * Registers only the base path, for html GET requests.
	 */
	public CertAuthorityDownloadServlet() {
		super(CertAuthorityPolicy.DOC_TYPE, CertAuthorityPolicy.class);

		setPaths(literals.Array(new Tuple2[]{PATH_BASE}));
		setOptions("html", PATH_BASE, "GET");
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		String uuid = request.getQueryStringParameter("uuid");

		CertAuthoritiesType djc = (CertAuthoritiesType) ((CertAuthorityPolicy)loadServletPolicy(request)).getById(uuid);
		if (djc == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}

		// The file is streamed through this buffer in chunks, not loaded whole.
		byte[] buffer = new byte[4098];
		ServletOutputStream b64os = response.getOutputStream();

		if (uuid == null || uuid.length() == 0) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}

		File certFile = null;
		try {
			// When no installed file exists, the /tmp copy is used. If that copy is also missing,
			// the FileInputStream below throws, and the catch turns the error into a 404.
			certFile = new File("/etc/pki/CA/"+uuid+".pem");
			if (!certFile.isFile()){
				certFile = new File("/tmp/" + uuid +".pem");
			}
			response.setContentType("application/octet-stream");
			response.setHeader("Content-Length", String.valueOf(certFile.length()));
			// The attachment is always named cert.pem, whatever the uuid.
			response.setHeader("Content-Disposition", "attachment; filename=\"cert.pem\"");

			DataInputStream dis = new DataInputStream(new FileInputStream(certFile));
			try {
				int length = 0;
				while ((dis != null) && ((length = dis.read(buffer)) != -1)) {
					b64os.write(buffer, 0, length);
				}
			} finally {
				dis.close();
			}
			b64os.flush();
			b64os.close();
		} catch (Exception e) {
			getLogger().logError("The requested file for uuid "+uuid+" does not exist.");
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		return;
	}
}
