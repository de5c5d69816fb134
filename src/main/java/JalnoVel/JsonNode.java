package JalnoVel;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A JSON document with a cursor. Paths are steps from the root: "[n]" is the n-th member or element (1-based),
 * "name" an object member; empty steps are ignored.
 */
public class JsonNode
{
	private JsonElement root;
	private JsonElement current;
	private String name = "";
	private List<Integer> positions = new ArrayList<Integer>();

	public void load(String json) throws ValidationException
	{
		try
		{
			root = JsonParser.parseString(json);
			current = root;
		}
		catch (RuntimeException e)
		{
			throw new ValidationException("The JSON could not be parsed: " + PlatformUtil.describe(e), e);
		}
	}

	public void navigate(String path) throws ValidationException
	{
		JsonElement element = root;
		String elementName = "";
		List<Integer> elementPositions = new ArrayList<Integer>();
		for (String step : path.split("/"))
		{
			if (step.isEmpty())
				continue;
			int position = step.startsWith("[") ? PlatformUtil.toInt(step.substring(1, step.length() - 1)) : -1;
			JsonElement next = null;
			if (element.isJsonArray() && position >= 1 && position <= element.getAsJsonArray().size())
				next = element.getAsJsonArray().get(position - 1);
			else if (element.isJsonObject())
			{
				int i = 1;
				for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet())
				{
					if (position == i || (position == -1 && member.getKey().equals(step)))
					{
						next = member.getValue();
						elementName = member.getKey();
						position = i;
						break;
					}
					i++;
				}
			}
			if (next == null)
				throw new ValidationException("The JSON path " + path + " was not found.");
			element = next;
			elementPositions.add(position);
		}
		current = element;
		name = elementName;
		positions = elementPositions;
	}

	public String getXPath()
	{
		if (positions.isEmpty())
			return "/";
		StringBuilder path = new StringBuilder();
		for (int position : positions)
			path.append("/[").append(position).append("]");
		return path.toString();
	}

	/**
	 * The member's name; an array element has the name of its array.
	 */
	public String getName()
	{
		return name;
	}

	public String getQualifiedName()
	{
		return name;
	}

	public int getChildCount()
	{
		if (current.isJsonObject())
			return current.getAsJsonObject().size();
		return current.isJsonArray() ? current.getAsJsonArray().size() : 0;
	}

	public String getChildName(int index)
	{
		if (!current.isJsonObject())
			return name;
		return new ArrayList<String>(current.getAsJsonObject().keySet()).get(index);
	}

	/**
	 * The JSON token of a value ("abc" with its quotes, 12, true, null); empty for objects and arrays.
	 */
	public String getValue()
	{
		return current.isJsonObject() || current.isJsonArray() ? "" : current.toString();
	}

	/**
	 * 0 object, 1 array, 2 string, 3 number, 4 boolean, 5 null.
	 */
	public int getNodeType()
	{
		if (current.isJsonObject())
			return 0;
		if (current.isJsonArray())
			return 1;
		if (current.isJsonNull())
			return 5;
		JsonPrimitive primitive = current.getAsJsonPrimitive();
		return primitive.isString() ? 2 : primitive.isNumber() ? 3 : 4;
	}

	public String getJson()
	{
		return current.toString();
	}
}
