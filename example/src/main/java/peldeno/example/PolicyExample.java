package peldeno.example;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import peldeno.Policy;
import peldeno.marshaller.PolicyMarshaller;

/**
 * Does the host's part: reads the record file named first, prints its Policy, and writes the
 * Policy marshalled back to the file named second.
 */
public class PolicyExample {

	public static void main(String[] args) throws Exception {
		byte[] record = Files.readAllBytes(Paths.get(args[0]));
		PolicyMarshaller marshaller = new PolicyMarshaller();
		Policy policy = (Policy) marshaller.unmarshal(new HashMap<>(), record, 0);
		System.out.print(marshaller.print("policy", 0, policy));
		byte[] buffer = new byte[marshaller.maxLength()];
		marshaller.marshal(new HashMap<>(), policy, buffer, 0);
		Files.write(Paths.get(args[1]), buffer);
	}
}
