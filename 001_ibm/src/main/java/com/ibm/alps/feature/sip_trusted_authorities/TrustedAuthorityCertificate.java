/*
 * Parses one base64-encoded X.509 certificate and keeps its serial, subject, issuer, expiry and
 * original text, which the servlet copies into a CertificateType. All fields are filled in the
 * constructor and only read afterwards.
 */
package com.ibm.alps.feature.sip_trusted_authorities;

import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

public class
TrustedAuthorityCertificate
{
    private String serial;
    private String subject;
    private String issuer;
    private String expires;
    private String data;
    private boolean trusted;

    /**
     * Null input, bad base64, or data that is not an X.509 certificate each end in a
     * ValidationException carrying one localized message. data and trusted are set only after
     * parsing succeeds.
     */
    public TrustedAuthorityCertificate(String cert, boolean trustedCert)
    throws ValidationException
    {
        List<String> errors = new ArrayList<String>();
        
        if (cert == null)
        {
            errors.add(I18n.t("errors.not_a_valid_CA_cert"));
            throw new ValidationException(errors);
        }

        try
        {
            byte[] bytes = DatatypeConverter.parseBase64Binary(cert);
            SetCertificateData(bytes);
            data = cert;
            trusted = trustedCert;
        }
        catch (Exception e)
        {
            errors.add(I18n.t("errors.not_a_valid_CA_cert"));
            throw new ValidationException(errors);
        }
    }
    
    public String getSerial()
    {
        return serial;
    }
    
    public String getSubject()
    {
        return subject;
    }

    public String getIssuer()
    {
        return issuer;
    }

    public String getExpires()
    {
        return expires;
    }

    public String getData()
    {
        return data;
    }
    
    public boolean isTrusted()
    {
        return trusted;
    }

    private void SetCertificateData (byte[] certBytes)
    throws Exception
    {
        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");

        java.security.cert.Certificate cert = certFactory.generateCertificate(new ByteArrayInputStream(certBytes));
        X509Certificate x509cert = (X509Certificate) cert;
    
        BigInteger serialNumber = x509cert.getSerialNumber();

        // Serial in uppercase hex with no leading zeros, for example 255 becomes FF.
        serial = new String(serialNumber.toString(16).toUpperCase());
        subject = new String (x509cert.getSubjectX500Principal().toString());
        issuer = new String (x509cert.getIssuerX500Principal().toString());
        // Expiry in whole seconds since the epoch, truncated from milliseconds; for example
        // 1700000000999 ms gives 1700000000.
        expires = String.valueOf(x509cert.getNotAfter().getTime() / 1000); 
    }
}
