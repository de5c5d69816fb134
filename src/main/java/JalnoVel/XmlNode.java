/*
 * Parses an XML string into a namespace-aware DOM and keeps a cursor node that navigate moves and
 * every getter reads. load must run before navigate, hasXPath or any getter, since they all use
 * document or current. Path steps count only element children, and getXPath writes the cursor back
 * as positional steps that resolve to the same node. Namespace declarations are left out of the
 * attribute accessors.
 */
package JalnoVel;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * An XML document with a cursor. Paths are steps from the document: "[n]" is the n-th child element (1-based),
 * "name" the first child element of that name, "name[n]" the n-th of them, e.g. "/[1]/item[2]".
 */
public class XmlNode
{
	private Document document;
	private Node current;

	public void setProperty(String setting)
	{
	}

	public void load(String xml) throws ValidationException
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// The fields are assigned only after a successful parse, so a failed load leaves the
			// previous document and cursor in place.
			document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
			current = document;
		}
		catch (Exception e)
		{
			throw new ValidationException("The XML could not be parsed: " + PlatformUtil.describe(e), e);
		}
	}

	public void navigate(String path) throws ValidationException
	{
		Node node = resolve(path);
		if (node == null)
			throw new ValidationException("The XPath " + path + " was not found.");
		current = node;
	}

	public boolean hasXPath(String path)
	{
		return resolve(path) != null;
	}

	private Node resolve(String path)
	{
		Node node = document;
		// A leading or doubled slash yields empty steps that are skipped, so "/" or "" resolves to
		// the document itself.
		for (String step : path.split("/"))
		{
			if (step.isEmpty())
				continue;
			int bracket = step.indexOf('[');
			String name = bracket < 0 ? step : step.substring(0, bracket);
			// For "item[2]" the name is "item" and the index is 2; a step without a bracket means
			// the first match.
			int index = bracket < 0 ? 1 : PlatformUtil.toInt(step.substring(bracket + 1, step.length() - 1));
			Node found = null;
			for (Node child : elements(node))
			{
				// The index counts down only on elements whose local or qualified name matches, so
				// non-matching siblings are skipped; an index of 0 or below never reaches zero and
				// the step is not found.
				if ((name.isEmpty() || name.equals(localName(child)) || name.equals(child.getNodeName())) && --index == 0)
				{
					found = child;
					break;
				}
			}
			if (found == null)
				return null;
			node = found;
		}
		return node;
	}

	private static List<Node> elements(Node node)
	{
		List<Node> result = new ArrayList<Node>();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
			if (child.getNodeType() == Node.ELEMENT_NODE)
				result.add(child);
		return result;
	}

	private static String localName(Node node)
	{
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}

	private static String prefix(Node node)
	{
		return node.getPrefix() != null ? node.getPrefix() : "";
	}

	private List<Attr> attributes()
	{
		List<Attr> result = new ArrayList<Attr>();
		NamedNodeMap map = current.getAttributes();
		for (int i = 0; map != null && i < map.getLength(); i++)
		{
			Attr attribute = (Attr) map.item(i);
			// Each attribute accessor goes through this same filter, so one index refers to the
			// same attribute in all of them. The document node has no attribute map, which gives
			// an empty list.
			if (!attribute.getName().equals("xmlns") && !attribute.getName().startsWith("xmlns:"))
				result.add(attribute);
		}
		return result;
	}

	public String getXPath()
	{
		StringBuilder path = new StringBuilder();
		for (Node node = current; node != null && node != document; node = node.getParentNode())
			path.insert(0, "/[" + (elements(node.getParentNode()).indexOf(node) + 1) + "]");
		return path.length() == 0 ? "/" : path.toString();
	}

	public String getName()
	{
		return localName(current);
	}

	public String getPrefix()
	{
		return prefix(current);
	}

	public String getQualifiedName()
	{
		return current.getNodeName();
	}

	public int getChildCount()
	{
		return elements(current).size();
	}

	public String getChildName(int index)
	{
		// The index here is 0-based, and the qualified name is returned, unlike the local name
		// from getName.
		return elements(current).get(index).getNodeName();
	}

	public String getChildPrefix(int index)
	{
		return prefix(elements(current).get(index));
	}

	public int getAttributeCount()
	{
		return attributes().size();
	}

	public String getAttributeName(int index)
	{
		return localName(attributes().get(index));
	}

	public String getAttributePrefix(int index)
	{
		return prefix(attributes().get(index));
	}

	public String getAttributeValue(int index)
	{
		return attributes().get(index).getValue();
	}

	/**
	 * The text directly inside the element (not that of its descendants), trimmed.
	 */
	public String getValue()
	{
		StringBuilder text = new StringBuilder();
		for (Node child = current.getFirstChild(); child != null; child = child.getNextSibling())
			if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE)
				text.append(child.getNodeValue());
		// For "<a> x<b>y</b>z </a>" the text children " x" and "z " join and trim to "xz".
		return text.toString().trim();
	}

	public String getXml()
	{
		try
		{
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(current), new StreamResult(writer));
			return writer.toString();
		}
		catch (Exception e)
		{
			// A failure comes back as the error description in place of markup, not as an
			// exception.
			return PlatformUtil.describe(e);
		}
	}
}
