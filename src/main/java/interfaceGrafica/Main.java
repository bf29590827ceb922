package interfaceGrafica;

/**
 * Classe responsável pela inicialização da aplicação
 *
 */
public class Main {

    public static void main(String[] args) {

        InterfaceGrafica tela = new InterfaceGrafica();
        // 3 is the Swing constant that ends the application when the window is closed.
        tela.setDefaultCloseOperation (3);

    }
}
