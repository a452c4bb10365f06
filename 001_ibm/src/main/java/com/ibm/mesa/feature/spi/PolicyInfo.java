/*
 * Loads a fixed XML file that lists schema namespaces into a PolicyInfo through JAXB, and looks up
 * entries by file name. load opens the file and wraps it in a StAX reader with external entities
 * turned off. It then unmarshals the content as PolicyInfo. The reader and the stream are closed
 * in nested finally blocks, inner first.
 */
package com.ibm.mesa.feature.spi;

import com.ibm.alps.jaxb.spi.SchemaNameSpaceType;
import com.ibm.alps.jaxb.spi.SensorPolicyInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class PolicyInfo extends SensorPolicyInfo {
    final static String SCHEMA_DIR = "/etc/schemas";
    final static String FILE_NAME = SCHEMA_DIR + "/cml/alps/SensorPolicyInfo.xml";

    public static PolicyInfo load() throws FileNotFoundException, JAXBException, XMLStreamException {
        FileInputStream stream = new FileInputStream(FILE_NAME);
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            // The property is set on the factory before the reader is created, so the reader
            // inherits it.
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            XMLStreamReader reader = factory.createXMLStreamReader(stream);
            try {
                JAXBContext context = JAXBContext.newInstance(PolicyInfo.class);
                Unmarshaller unmarshaller = context.createUnmarshaller();
                @SuppressWarnings("unchecked")
                JAXBElement<PolicyInfo> element = unmarshaller.unmarshal(reader,
                        PolicyInfo.class);
                return element.getValue();
            } finally {
                reader.close();
            }
        } finally {
            try {
                // A failure to close is swallowed, so it cannot replace an exception thrown from
                // the try block.
                stream.close();
            } catch (IOException e) {
                // nothing more can be done if closing fails
            }
        }
    }

    public SchemaNameSpaceType getByFileName(String fileName) {
        // A linear scan returns the first entry whose file name equals the argument. If no entry
        // matches, the method returns null.
        for(SchemaNameSpaceType type: this.getSchemaNameSpaces()) {
            if (type.getFileName().equals(fileName))
                return type;
        }
        return null;
    }

}
