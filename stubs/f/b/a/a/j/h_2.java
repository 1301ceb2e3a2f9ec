// Stand-in for the PDF viewer library's page listener (see PDFView in stubs/).
package f.b.a.a.j;

public interface h_2 {
    void a(int page, float positionOffset);
}
