/*
 * Tests the fib class two ways: by feeding main stdin lines and capturing its stdout, and by
 * calling fib directly with BigInteger values, including zero, a large input and negatives.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import org.junit.Test;

public class fibTest {

	@Test
	public void typedProgram() {
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Two integers followed by a non-integer, so main is expected to print two results and
		// then throw NumberFormatException on "x".
		System.setIn(new ByteArrayInputStream("10\n-5\nx\n".getBytes()));
		System.setOut(new PrintStream(out));
		try {
			fib.main(new String[0]);
			fail("input that is not an integer must end it");
		} catch (NumberFormatException e) {
		} finally {
			// Restoring in finally keeps later tests on the real console even when main throws.
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		assertTrue(out.toString().contains("fib(10) = 55"));
		assertTrue(out.toString().contains("fib(-5) = 5"));
	}

	@Test
	public void javaCall() {
		fib.Initialize();
		assertEquals(BigInteger.ZERO, fib.fib(BigInteger.ZERO));
		assertEquals(new BigInteger("354224848179261915075"), fib.fib(BigInteger.valueOf(100)));
		// For negative n the sign alternates: fib(-5) printed 5, while fib(-6) is -8.
		assertEquals(BigInteger.valueOf(-8), fib.fib(BigInteger.valueOf(-6)));
	}

}
