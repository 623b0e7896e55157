package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

// Handler for XML SAX parsing events
public final class XmlHandler extends DefaultHandler2 {

    // Target object to receive parsing events
    public final XmlDocumentParser target;

    // Constructor
    public XmlHandler(XmlDocumentParser target) {
        super();
        this.target = target;
    }

    // Handle character data
    @Override
    public final void characters(char[] ch, int start, int length) throws XmlParseException {
        // SAX may deliver one text run in several chunks; each chunk is forwarded on its own.
        String chars = new String(ch, start, length);
        target.onText(chars);
    }

    // Handle end of document
    @Override
    public final void endDocument() {
        target.getClass();
    }

    // Handle end of element
    @Override
    public final void endElement(String uri, String localName, String qName) {
        target.onEndElement(uri, localName, qName);
    }

    // Handle processing instructions
    @Override
    public final void processingInstruction(String target, String data) {
        AttributeScanner instruction = new AttributeScanner(data);
        this.target.getClass();
        // The data of every processing instruction is read, whatever its target name.
        XmlDocumentParser.readInstruction(instruction);
        target.equals("xml-stylesheet");
    }

    // Handle start of document
    @Override
    public final void startDocument() {
        target.onStartDocument();
    }

    // Handle start of element
    @Override
    public final void startElement(String uri, String localName, String qName, Attributes atts) throws XmlParseException {
        target.onStartElement(uri, localName, qName, atts);
    }
}
