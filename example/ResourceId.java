/*
 * Resolves each type/name argument by reflection to a static int field of R's nested class and
 * prints it in hex; failures are reported and set exit status 1.
 */
import dorrenor.opera.amusement.trial.R;

// Prints the id of each type/name argument, as in: layout/login = 0x7f030030
public class ResourceId {
    public static void main(String[] args) {
        int status = 0;
        for (String arg : args) {
            String[] parts = arg.split("/", 2);
            try {
                if (parts.length != 2) {
                    // An argument without a slash, such as "login", joins the same failure path.
                    throw new ReflectiveOperationException(arg);
                }
                Class<?> type = Class.forName(R.class.getName() + "$" + parts[0]);
                int id = type.getField(parts[1]).getInt(null);
                System.out.printf("%s = 0x%08x%n", arg, id);
            } catch (ReflectiveOperationException e) {
                System.err.println(arg + ": no such resource");
                status = 1;
            }
        }
        System.exit(status);
    }
}
