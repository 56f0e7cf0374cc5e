import java.math.BigInteger;
import java.util.HashMap;
import java.util.Scanner;

public class fib {

	// Memoized results, keyed by the decimal string of n
	private static HashMap<String, String> cache;
	private static Scanner in;

	public static void main(String[] args) {
		in = new Scanner(System.in);
		Initialize();
		while(true) {
			System.out.print("Enter an integer:  ");
			String s = in.nextLine();
			// Input that is not an integer throws NumberFormatException and ends the loop.
			BigInteger bi = new BigInteger(s);
			BigInteger result = fib(bi);
			System.out.printf("fib(%s) = %s\r\n", bi.toString(), result.toString());
		}
	}

	public static void Initialize() {
		cache = new HashMap<String, String>();
		// These seeds end the recursion in both directions.
		cache.put("0", "0");
		cache.put("1", "1");
	}

	public static BigInteger fib(BigInteger n) {
		// Keyed by string, so BigInteger equality never matters here.
		String s = cache.get(n.toString());
		if (s != null)
			return new BigInteger(s);
		BigInteger result;
		// Only n other than 0 and 1 reach here, since those are seeded; zero falls to the else branch
		// only if the cache is missing its seed. Deep recursion on large n can overflow the stack.
		if (n.compareTo(BigInteger.ZERO) > 0)
			result = fib(n.subtract(BigInteger.ONE)).add(fib(n.subtract(BigInteger.TWO)));
		else
			// Negative n: fib(n) = fib(n + 2) - fib(n + 1)
			result = fib(n.add(BigInteger.TWO)).subtract(fib(n.add(BigInteger.ONE)));
		cache.put(n.toString(), result.toString());
		return result;
	}

}
