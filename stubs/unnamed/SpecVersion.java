/* Stand-in (UI toolkit): the dynamic-colour spec version. */
package unnamed;

public enum SpecVersion {
    Spec2021
}
