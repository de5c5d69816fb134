/*
 * Exercises AbstractStatementMocker.create, which picks a mocker for each QueryPhase kind and
 * builds a stand-alone SQL statement for that part of a base query over orders. Each phase pairs
 * the kind and its element with the shared QueryContext and an Analyzer factory. getStatement
 * takes a DataLayer, caches its result and logs a line when it builds a statement. Expected
 * strings are compared after generated table aliases are normalised.
 */
package JalnoVel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.jupiter.api.Test;

class StatementMockerTest {

	private final QueryContext context = new QueryContext();
	private final IdentifierNode id = new IdentifierNode("o.id");
	private final IdentifierNode name = new IdentifierNode("o.name");
	private final SelectStatement orders = select(id, name);
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	/**
	 * The print stream flushes automatically, so mocker log lines reach the buffer as soon as they
	 * are printed.
	 */
	private final DataLayer layer = new DataLayer("test", new PrintStream(log, true), 3);

	private SelectStatement select(AliasableExpression... items) {
		SelectStatement statement = new SelectStatement(context);
		NodeList<AliasableExpression> list = new NodeList<AliasableExpression>();
		list.addAll(Arrays.asList(items));
		statement.setSelectList(list);
		statement.setFrom(TableReference.builder("orders").alias("o").build());
		return statement;
	}

	private QueryPhase phase(QueryPhase.Kind kind, Object element) {
		// The analyzer factory is given UPPER and ABS as the only functions it treats as
		// evaluable.
		return new QueryPhase(kind, orders, element, context, ctx -> new Analyzer(ctx, new HashSet<String>(Arrays.asList("UPPER", "ABS"))));
	}

	private String mock(QueryPhase.Kind kind, Object element) throws Exception {
		// Generated aliases such as t7 become a, so the expected strings do not depend on alias
		// numbering; any other t followed by digits is rewritten too.
		return String.valueOf(AbstractStatementMocker.create(phase(kind, element)).getStatement(layer)).replaceAll("t\\d+", "a");
	}

	private static FunctionCall call(String function, Expression... operands) {
		NodeList<Expression> list = new NodeList<Expression>();
		list.addAll(Arrays.asList(operands));
		return new FunctionCall(function, list);
	}

	private static <T> NodeList<T> list(T item) {
		NodeList<T> list = new NodeList<T>();
		list.add(item);
		return list;
	}

	@Test
	void whereMockIsBuiltOnceAndLogged() throws Exception {
		AbstractStatementMocker mocker = AbstractStatementMocker.create(phase(QueryPhase.Kind.Where,
				new BinaryExpression(new IdentifierNode("o.qty"), ">", new LiteralNode(ValueType.INTEGER, 5))));
		assertTrue(mocker instanceof WhereMocker);
		SqlStatement statement = mocker.getStatement(layer);
		assertTrue(statement.toString().matches("SELECT (t\\d+)\\.\\* FROM \\(SELECT o\\.id, o\\.name FROM orders o\\) \\1 WHERE o\\.qty > 5"), statement.toString());
		// A second call returns the cached statement instead of building a new one.
		assertSame(statement, mocker.getStatement(layer));
		String[] lines = log.toString().trim().split("\\R");
		// Only one log line, so the cached second call was not logged.
		assertEquals(1, lines.length);
		assertTrue(lines[0].startsWith("Mocking statement created by JalnoVel.WhereMocker"), lines[0]);
		assertTrue(lines[0].endsWith(" : " + statement), lines[0]);
	}

	@Test
	void eachStrategyBuildsItsStatement() throws Exception {
		String inner = "(SELECT o.id, o.name FROM orders o) a";
		LiteralNode ten = new LiteralNode(ValueType.INTEGER, 10);
		assertEquals("SELECT 'x'", mock(QueryPhase.Kind.NoTableSelectListItem, new LiteralNode(ValueType.STRING, "x")));
		// Select-list items are appended after a.*, with the base query wrapped as a derived
		// table.
		assertEquals("SELECT a.*, UPPER(o.name) FROM " + inner, mock(QueryPhase.Kind.SelectListItem, call("UPPER", name)));
		// Join mocks select from the joined table alone.
		assertEquals("SELECT c.* FROM customers c", mock(QueryPhase.Kind.Join, TableReference.builder("customers").alias("c").build()));
		assertEquals("SELECT o.id FROM " + inner + " GROUP BY o.id", mock(QueryPhase.Kind.Grouping, list((Expression) id)));
		// Having is attached to the base query itself, keeping its select list, without wrapping.
		assertEquals("SELECT o.id, o.name FROM orders o HAVING COUNT(o.id) > 1",
				mock(QueryPhase.Kind.Having, new BinaryExpression(call("COUNT", id), ">", new LiteralNode(ValueType.INTEGER, 1))));
		assertEquals("SELECT a.* FROM " + inner + " OFFSET 10", mock(QueryPhase.Kind.Offset, ten));
		assertEquals("SELECT a.* FROM " + inner + " LIMIT 10", mock(QueryPhase.Kind.Limit, ten));
		assertEquals("SELECT a.* FROM (SELECT o.id FROM orders o) a", mock(QueryPhase.Kind.SubSelect, select(id)));
		assertEquals("SELECT a.* FROM " + inner + " UNION SELECT o.id FROM orders o", mock(QueryPhase.Kind.Union, select(id)));
		// Full yields the base query unchanged, while a DefaultMocker built directly returns null.
		assertEquals(orders.toString(), mock(QueryPhase.Kind.Full, null));
		assertNull(new DefaultMocker(phase(QueryPhase.Kind.Full, null)).getStatement(layer));
	}

	@Test
	void nestedReferencesAreCollectedAndOrderKeysNotRepeated() throws Exception {
		IdentifierNode qty = new IdentifierNode("o.qty");
		// COUNT cannot be evaluated: it is split into its operands; literals and parameters are skipped
		Expression condition = new CompoundExpression("AND", new BinaryExpression(call("COUNT", qty, new ParameterNode()), ">", call("ABS", new LiteralNode(ValueType.INTEGER, -1))),
				new UnaryExpression("NOT", new DualExpression("WHEN", id, "THEN", new LiteralNode(ValueType.STRING, "y"))));
		NodeList<AliasableExpression> refs = new NodeList<AliasableExpression>();
		AbstractStatementMocker.collectNestedRefs(condition, null, refs, phase(QueryPhase.Kind.Where, condition), false);
		// Trace: o.qty comes from inside COUNT and its parameter is dropped. ABS(-1) is kept whole
		// because ABS is evaluable. The 'y' literal is dropped and o.id is kept, in left-to-right
		// order.
		assertEquals("o.qty, ABS(-1), o.id", refs.toString());

		NodeList<Expression> keys = new NodeList<Expression>();
		keys.add(name);
		keys.add(qty);
		// o.name is already in the base select list, so only o.qty is added to the outer list,
		// while ORDER BY keeps both keys.
		assertEquals("SELECT a.*, o.qty FROM (SELECT o.id, o.name FROM orders o) a ORDER BY o.name, o.qty", mock(QueryPhase.Kind.OrderBy, keys));
	}

	@Test
	void strategyThatBuildsNothingLogsNothing() throws Exception {
		AbstractStatementMocker mocker = AbstractStatementMocker.create(phase(QueryPhase.Kind.SelectListItem, new LiteralNode(ValueType.INTEGER, 1)));
		// A literal select-list item builds no statement, and nothing is logged for it.
		assertNull(mocker.getStatement(layer));
		assertEquals("", log.toString());
	}
}
