package JalnoVel;

import java.util.Vector;

public class ObjectStack
{
	private Vector items;

	public ObjectStack()
	{
		this.items = new Vector();
	}

	public void push(Object item)
	{
		items.add(item);
	}

	public Object pop()
	{
		if (isEmpty())
		{
			throw new CodedException(3501, "Stack is empty.");
		}

		Object item = items.get(size()-1);
		items.removeElementAt(size()-1);

		return item;
	}

	public Object peek()
	{
		if (isEmpty())
		{
			throw new CodedException(3501, "Stack is empty.");
		}
		return items.get(size()-1);
	}
	public int size()
	{
		return items.size();
	}

	public boolean isEmpty()
	{
		return (size()==0);
	}
	/**
	 * Returns the element at 'index' across the stack. Zero (0) index represents the top (tail) of the stack.
	 **/
	public Object peekAt(int index)
	{
		return items.get(size()-index-1);
	}

	public void clear()
	{
		this.items.clear();
	}
}
