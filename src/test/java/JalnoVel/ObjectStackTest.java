package JalnoVel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ObjectStackTest {

	@Test
	void lastInFirstOut() {
		ObjectStack stack = new ObjectStack();
		stack.push("a");
		stack.push("b");
		stack.push("c");
		assertEquals("c", stack.peek());
		assertEquals("a", stack.peekAt(2));
		assertEquals("c", stack.pop());
		assertEquals("b", stack.pop());
		assertEquals(1, stack.size());
	}

	@Test
	void emptyStackGivesError3501() {
		ObjectStack stack = new ObjectStack();
		assertEquals(3501, assertThrows(CodedException.class, stack::pop).getCode());
		assertEquals(3501, assertThrows(CodedException.class, stack::peek).getCode());
	}
}
