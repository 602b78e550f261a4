// Stands in for the showcase library's listener (b.j.a.d.a_2): told the usage id when a showcase is dismissed.
package b.j.a.d;

public interface a_2 {
    void a(String usageId);
}
