package com.ibm.mesa.core.policy;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.JaxbValidator;
import com.ibm.mesa.core.validators.ValidationException;
import com.ibm.mesa.core.validators.Validator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/** JAXB-based policy object that can be marshalled, unmarshalled and validated.
 *  Subclasses register which fields are sensitive; those are encrypted while the policy is marshalled.
 */
public class MesaPolicy<PolicyType> {


    /** Constructor
     *
     * @param policyClass Class object for class 'PolicyType'.  Must be the generic 'PolicyType' itself
     */
    public MesaPolicy(Class<PolicyType> policyClass) {
        m_class = policyClass;
        m_policyClassMetadata = new HashMap<Class<?>, ClassMetadata>();
        m_logger = new MesaLog(MesaPolicy.class.getName());
        m_hasSensitiveFields = false;
    }


    /** @return The the policy as a JAXB-based object
    */
    public PolicyType getRoot() {
        if (m_root == null) {
            return null;
        }
        return m_root.getValue();
    }


    /** Resets the policy with new data
    *
    * @param policy the policy as a JAXB-based object
    */
    public void setRoot(JAXBElement<PolicyType> policy) {
        m_root = policy;

        // Start with a placeholder Document for the new data.
        m_doc = new Document();
        m_doc.docType = "uninitialized";
    }


    /** Retrieve an object contained in the policy by uuid.
    *
    * @param uuid UUID of the object we are looking for.
    * @return Object with matching UUID if found.  Otherwise null.
    */
    @SuppressWarnings("unchecked")
    public <T> T getById(String uuid) {
        // If there is no root there can be no object with any ID.
        if (m_root == null) {
            return null;
        }

        Object item = null;
        String itemUUID;

        // Walk all objects in this policy in JAXB tree traversal order.   For each one see if there's a uuid that matches this object
        for (JaxbElementTreeIterator iter = new JaxbElementTreeIterator(m_root.getValue()); iter.hasNext();) {
            item = iter.next();
            itemUUID = getMetadata(item.getClass()).getUUID(item);
            if (itemUUID != null && uuid.equals(itemUUID)) {
                return (T) item;
            }
        }

        return null;
    }


    /** Marshal this policy, with its sensitive fields encrypted, to a Document
    *
    * @return Document that can later be read to generate a Policy
    * @throws JAXBException Attempts to marshal this policy to XMl failed
    * @throws ValidationException If this policy is not valid
    */
    public Document marshal() throws JAXBException, ValidationException {

        m_logger.logDebug("Saving policy " + m_doc.docType);

        validate(m_root.getValue());

        obfuscate();

        // Marshall to a byte array.
        Marshaller marshaller = JAXBContext.newInstance(m_class).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        marshaller.marshal(m_root, outputStream);

        Document doc = new Document(m_doc, new ByteArrayInputStream(outputStream.toByteArray()));

        deobfuscate(); //(restore the plain values in the object)

        return doc;
    }


    /** Load the policy from storage.
    *
    * @param doc The document from which we'll extract the policy and populate this object
    * @return The policy loaded from storage
    * @throws JAXBException Error unmarshalling the object
    * @throws XMLStreamException Error parsing XML from the input stream
    */
    public PolicyType unmarshal(Document doc) throws JAXBException, XMLStreamException {
        m_logger.logDebug("Loading policy " + doc.docType);

        m_doc = doc;

        Unmarshaller unmarshaller = JAXBContext.newInstance(m_class).createUnmarshaller();
        XMLInputFactory inputFactory = XMLInputFactory.newInstance();
        inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        XMLStreamReader reader = inputFactory.createXMLStreamReader(doc.docContents);
        m_root = unmarshaller.unmarshal(reader,m_class);
        reader.close();

        // Close the input stream once parsing is done.
        try {
            doc.docContents.close();
        } catch (IOException e) {
            m_logger.logError("IO Exception closing input stream.");
            m_logger.logException(e);
        }

        // Decrypt the policy's sensitive fields, such as passwords
        deobfuscate();

        return m_root.getValue();
    }


    /** Walk whole tree calling subclass defined validators.
    *
    * @param jaxbObject Root of the tree to analyze
    * @throws ValidationException If anything is invalid.
    */
    public void validate(Object jaxbObject) throws ValidationException {

        List<String> errors = new ArrayList<String>();

        // Check the object itself
        validateSingleLevel(jaxbObject, errors);

        // Now check each nested JAXB object in the policy.
        for (JaxbElementTreeIterator iter = new JaxbElementTreeIterator(jaxbObject); iter.hasNext();) {
            Object item = iter.next();
            validateSingleLevel(item, errors);
        }



        if (!errors.isEmpty()) {
            throw new ValidationException(errors);
        }
    }



    /** Recursively iterate this object, deobfuscating fields registered as 'sensitive'.
     *
     */
    protected void deobfuscate() {
        if (m_hasSensitiveFields) {
            // The tree iterator does not return the root itself, so handle it first.
            deobfuscateSingleLevel(m_root.getValue());
            for (JaxbElementTreeIterator iter = new JaxbElementTreeIterator(m_root.getValue());iter.hasNext();) {
                deobfuscateSingleLevel(iter.next());
            }
        }
    }


    /** This should only be called from deobfuscate();
     *
     *   Deobfuscates any sensitive fields within obj
     * @param obj Object for which to deobfuscate fields.
     */
    protected void deobfuscateSingleLevel(Object obj) {
        String[] sensitiveFields = getMetadata(obj.getClass()).getSensitiveFields();
        if (sensitiveFields != null) {
            for (String sensitiveFieldName : sensitiveFields) {
                try {
                    Field sensitiveField = getMetadata(obj.getClass()).getField(sensitiveFieldName);
                    String value = (String) sensitiveField.get(obj);
                    if (value != null) {
                        sensitiveField.set(obj, MesaObfuscator.deobfuscate(value));
                    }
                } catch (Exception e) {
                    throw new RuntimeException("Could not deobfuscate field: " + obj.getClass().getName()+ "." + sensitiveFieldName, e);
                }
            }
        }
    }




    /** Get metadata about how Mesa should treat this object.
    *
    * @param klass Class of the object for which we need metadata
    * @return Metadata about how Mesa should treat this object
    */
    protected ClassMetadata getMetadata(Class<?> klass) {
        ClassMetadata data = m_policyClassMetadata.get(klass);
        if (data == null) {
            data = new ClassMetadata(klass);
            m_policyClassMetadata.put(klass, data);
        }
        return data;
    }


    /** Recursively iterate this object, obfuscating fields registered as 'sensitive'.
     *
     */
    protected void obfuscate() {
        if (m_hasSensitiveFields) {
            // The tree iterator does not return the root itself, so handle it first.
            obfuscateSingleLevel(m_root.getValue());
            for (JaxbElementTreeIterator iter = new JaxbElementTreeIterator(m_root.getValue()); iter.hasNext();) {
                obfuscateSingleLevel(iter.next());
            }
        }
    }


    /** This should only be called from obfuscate();
     *
     *   Obfuscates any sensitive fields within obj
     * @param obj Object for which to obfuscate fields.
     */
    protected void obfuscateSingleLevel(Object obj) {
        String[] sensitiveFields = getMetadata(obj.getClass()).getSensitiveFields();
        if (sensitiveFields != null) {
            for (String sensitiveField : sensitiveFields) {
                try {
                    Field field = getMetadata(obj.getClass()).getField(sensitiveField);
                    String value = (String) field.get(obj);
                    if (value != null) {
                        field.set(obj, MesaObfuscator.obfuscate(value));
                    }
                } catch (Exception e) {
                    throw new RuntimeException("Could not obfuscate field: " + obj.getClass().getName()+"."+sensitiveField,e);
                }
            }
        }
    }


    /** Metadata for how Mesa should treat the given class
    *
    * @param klass JAXB class to target
    * @param sensitiveFields Names of any fields in 'klass' that are sensitive with respect to encrypting data.
    */
    protected void setSensitiveFields(Class<?> klass, String[] sensitiveFields) {
        getMetadata(klass).setSensitiveFields(sensitiveFields);
        m_hasSensitiveFields = true;
    }


    /** Metadata for how Mesa should treat the given class
    *
    * @param klass JAXB class to target
    * @param validators Validators for this class
    */
    protected void setValidators(Class<?> klass,
            Tuple2<String, ? extends Validator>[] validators) {
        getMetadata(klass).setValidators(validators);
    }


    /** Verifies that immediate fields are valid.  Children will have been validated by separate calls to this method
     *     (this method is called for each nested object from validate).
    *
    * @param obj Object whose fields to check.
    * @param errors (output) List of errors encountered during the validation
    */
    protected void validateSingleLevel(Object obj, List<String> errors) {
        String className = obj.getClass().getName();

        // Validate all the fields in this object
        ClassMetadata metaData = getMetadata(obj.getClass());
        boolean jaxbValidationFailed = false;
        String toStringValue = "";
        JaxbValidator jv = new JaxbValidator(metaData.getJaxbFields());
        if (!jv.isValid(obj, className + "._item", errors)) {
            m_logger.logDebug("Failed field validation:" + className + "._item");
            jaxbValidationFailed = true;
        }
        // Run the validators registered for this class
        Tuple2<String, ? extends Validator>[] validators = metaData.getValidators();
        if (validators != null) {
            for (Tuple2<String, ? extends Validator> v : validators) {
                String fieldName = v.o1;
                Validator validator = v.o2;

                try {
                    if (fieldName.equals("_item")) {
                        // Validate the object
                        String errorPrefix = className + "._item";
                        if (!validator.isValid(obj, errorPrefix, errors)) {
                            m_logger.logDebug("Failed field validation:" + className + "._item");
                        }
                    } else {
                        // Validate one of its fields
                        String errorPrefix = className + "." + fieldName;

                        // Get the value of the field.
                        try {
                            Object fieldVal = metaData.getFieldValue(fieldName, obj);
    
                            // Validate the object
                            if (!validator.isValid(fieldVal, errorPrefix, errors)) {
                                m_logger.logDebug("Failed field validation:" + className + "."
                                        + fieldName);
                            }
                        } catch (NoSuchFieldException e) {
                            m_logger.logError("NoSuchFieldException while retrieving field "
                                    + fieldName + " from object of class " + obj.getClass().getName());
                            m_logger.logException(e);
                            // Report the missing field as a validation error.
                            errors.add("Internal error - no such element " + fieldName
                                    + obj.getClass());
                        }
                    }
                } catch (RuntimeException e) {
                    // Rethrow unless the JAXB field validation already failed
                    if (!jaxbValidationFailed) {
                        throw e;
                    }
                }
            }
        }
    }
    /** All of the data that Mesa needs to decrypt/encrypt sensitive parameters, etc., etc.*/
    private final Map<Class<?>, ClassMetadata> m_policyClassMetadata;


    /** Actual JAXB representation of the policy definition that this object manages
     */
    private JAXBElement<PolicyType> m_root;


    /** Document from which these policies were either loaded or built.
     */
    private Document m_doc;


    /** Class object for 'PolicyType', used for marshalling and unmarshalling.
     */
    private final Class<PolicyType> m_class;

    /** For logging */
    private final MesaLog m_logger;

    /** True once sensitive fields have been registered for any class */
    private boolean m_hasSensitiveFields;


}
