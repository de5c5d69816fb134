package JalnoVel;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class EvaluationTest {

	/** The caller's operand nodes: a constant, or a column of the row. */
	private static EvalNode constant(Object value, ValueType type) {
		return node(type, row -> value);
	}

	private static EvalNode column(int index, ValueType type) {
		return node(type, row -> row.get(index));
	}

	private static EvalNode node(ValueType type, java.util.function.Function<DataRow, Object> value) {
		return new EvalNode() {
			public Object evaluate(EvalContext env, DataRow data) {
				return value.apply(data);
			}

			public TypeInfo resolveType(EvalContext env) {
				return new TypeInfo(type, 0);
			}
		};
	}

	private static Object greatest(DataRow row, EvalNode... operands) throws Exception {
		List<EvalNode> list = Arrays.asList(operands);
		return new GreatestFunction(new FunctionCall("GREATEST", new NodeList<Expression>()), list).evaluate(new EvalContext(), row);
	}

	@Test
	void greatestConvertsToTheWidestType() throws Exception {
		DataRow row = new DataRow(7.5, 5L);
		assertEquals(7.5, greatest(row, constant(3, ValueType.INTEGER), column(0, ValueType.DOUBLE), column(1, ValueType.LONG)));
		assertEquals(9L, greatest(row, constant(9, ValueType.INTEGER), constant(4L, ValueType.LONG)));
		assertEquals("10", greatest(row, constant("10", ValueType.STRING), constant(9, ValueType.INTEGER)).toString());
	}

	@Test
	void greatestNullsAndErrors() throws Exception {
		DataRow row = new DataRow((Object) null);
		assertNull(greatest(row, column(0, ValueType.INTEGER), constant(4, ValueType.INTEGER)));
		CodedException e = assertThrows(CodedException.class, () -> greatest(row));
		assertEquals("Invalid GREATEST expression.", e.getMessage());
		assertEquals(ErrorCategory.SQL.getCode(), e.getCode());
	}

	private static Object sum(boolean distinct, Object... values) throws Exception {
		SumFunction sum = new SumFunction(distinct);
		AggregateContext context = new AggregateContext();
		for (Object value : values)
			sum.accumulate(context, value);
		return sum.finish(context);
	}

	@Test
	void sumAndSumDistinct() throws Exception {
		assertEquals(10L, sum(false, 1, 2, null, 2, 5));
		assertEquals(8L, sum(true, 1, 2, null, 2, 5, 2.0));
	}

	@Test
	void sumTypesAndEmptyInput() throws Exception {
		assertNull(sum(false));
		assertNull(sum(false, (Object) null));
		assertEquals(new BigDecimal("3.25"), sum(false, new BigDecimal("1.25"), 2));
		assertEquals(new BigDecimal("9223372036854775808"), sum(false, Long.MAX_VALUE, 1));
	}
}
