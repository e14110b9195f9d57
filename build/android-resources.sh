#!/bin/bash
# Called by the app module's build (generate-sources), from the repository root, with the unpacked AARs ($1)
# and the module's target ($2). Runs Debian's aapt on src/main/res and the libraries' res/ to make R (the app's
# and each library package's) and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
aars=$1; T=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/lib-res" "$T/generated-sources/r"
mkdir -p "$T/lib-res" "$T/generated-sources/r" "$T/classes/com/android/tools"
res=(-S src/main/res)
extra=()
for d in "$aars"/*/*/*; do
  [ -d "$d/res" ] || continue
  n=$(basename "$(dirname "$(dirname "$d")")")_$(basename "$(dirname "$d")")
  cp -r "$d/res" "$T/lib-res/$n"
  # Debian's framework is API 29: leave out qualifier folders for newer APIs, and newer framework attributes.
  find "$T/lib-res/$n" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  grep -rlE 'android:(lStar|fontVariationSettings|ttcIndex)' "$T/lib-res/$n" | xargs -r sed -i -E '/android:(lStar|fontVariationSettings|ttcIndex)/d' || true
  # aapt 1 reads no <id>, <macro>, format on a framework attribute, nor @id/ before its @+id/: older forms.
  find "$T/lib-res/$n" -name '*.xml' -print0 | MACROS="$T/lib-res/$n/values*/*.xml" xargs -0 -r perl -0pi -e '
    BEGIN { for my $f (glob($ENV{MACROS})) { local $/; open my $h, "<", $f; my $t = <$h>;
      while ($t =~ /<macro name="([^"]*)">([^<]*)<\/macro>/g) { $m{$1} = $2 } } }
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
    s/[ \t]*<macro name="[^"]*">[^<]*<\/macro>\n?//g; s/\@macro\/([\w.]+)/$m{$1}/g; s/"\@id\//"\@+id\//g;
    s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g'
  res+=(-S "$T/lib-res/$n")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && extra+=("$p")
  fi
done
# The app's module R classes that files import (com.jalvivo.obvibex.X.R) hold the same ids as the app's R.
extra+=($(grep -rhoE '^import com\.jalvivo\.[a-z0-9.]+\.R\b' src/main/java | sed 's/^import //; s/\.R$//' | grep -vx com.jalvivo.workoutme | sort -u))
pk=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$pk"
python3 build/framework-attrs.py "$aars" "$T/generated-sources/r"

cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=com.jalvivo.workoutme
PROPS
