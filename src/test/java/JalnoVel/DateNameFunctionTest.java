package JalnoVel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DateNameFunctionTest {

	private static FunctionCall datename(String alias, String... units) {
		NodeList<Expression> operands = new NodeList<Expression>();
		for (String unit : units)
			operands.add(new IdentifierNode(unit));
		operands.add(new IdentifierNode("col"));
		return new FunctionCall("DATENAME", alias, operands);
	}

	private static Expression rewrite(FunctionCall call) throws Exception {
		return FunctionRewriter.lookup(call.getName()).rewrite(call);
	}

	@Test
	void rewritesThroughTheRegistry() throws Exception {
		DateNameFunction rewriter = new DateNameFunction();
		assertSame(rewriter, FunctionRewriter.lookup("datename"));
		assertEquals("CAST(MONTH(col), 'STRING') AS m", rewrite(datename("m", "month")).toString());
		assertEquals("CAST(YEAR(col), 'STRING')", rewrite(datename(null, "Year")).toString());
	}

	@Test
	void otherUnitsAndShapes() throws Exception {
		new DateNameFunction();
		assertEquals("EXTRACT('weekday', col) AS w", rewrite(datename("w", "weekday")).toString());
		FunctionCall single = datename(null);
		assertSame(single, rewrite(single));
		FunctionCall three = datename(null, "day", "day");
		assertSame(three, rewrite(three));
	}
}
